/*
 * Stand-in for Compose runtime saveable's SaveableStateHolderImpl: the states saved per key (the
 * restored map first), under a parent registry, with the registries of the keys on screen.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RouteSetModel {
    public final ValueStore parentRegistry;
    public final Map savedStates;
    public final Map registries;

    public RouteSetModel(ValueStore parentRegistry, Map savedStates, Map registries) {
        this.parentRegistry = parentRegistry;
        this.savedStates = new LinkedHashMap(savedStates);
        this.registries = registries;
    }
}
