/*
 * Stand-in for a library read-only view of a map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class ReadOnlyMap extends AbstractMap {
    private final Map map;

    public ReadOnlyMap(Map map) {
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return java.util.Collections.unmodifiableMap(map).entrySet();
    }
}
