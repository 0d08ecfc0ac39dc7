/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (Jetpack Compose runtime):
 * the composition locals in force at a point of the composition. The decompiled files also call
 * it ThemeScope, LocalsMap, CompositionLocalMap and sr2; those callers are pointed here.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PersistentCompositionLocalMap {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());

    private final Map<ProvidableCompositionLocal, Object> values;

    private PersistentCompositionLocalMap(Map<ProvidableCompositionLocal, Object> values) {
        this.values = values;
    }

    public boolean contains(ProvidableCompositionLocal local) {
        return values.containsKey(local);
    }

    public Object get(ProvidableCompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    /** currentValueOf(local) read from this map. */
    public static Object read(PersistentCompositionLocalMap map, ProvidableCompositionLocal local) {
        return map.get(local);
    }

    public PersistentCompositionLocalMap plus(ProvidedValue[] provided) {
        Map<ProvidableCompositionLocal, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.local, value.value);
        }
        return new PersistentCompositionLocalMap(copy);
    }
}
