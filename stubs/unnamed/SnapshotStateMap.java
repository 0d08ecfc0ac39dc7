/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf, Jetpack
 * Compose runtime): a map whose reads during composition are recorded and whose changes compose
 * again the passes that read it.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class SnapshotStateMap<K, V> extends AbstractMap<K, V> {
    private final LinkedHashMap<K, V> entries = new LinkedHashMap<>();

    @Override
    public Set<Entry<K, V>> entrySet() {
        ComposerImpl.recordRead(this);
        return Collections.unmodifiableMap(entries).entrySet();
    }

    @Override
    public V get(Object key) {
        ComposerImpl.recordRead(this);
        return entries.get(key);
    }

    @Override
    public V put(K key, V value) {
        return changed(entries.put(key, value));
    }

    @Override
    public V remove(Object key) {
        return changed(entries.remove(key));
    }

    private V changed(V old) {
        ComposerImpl.stateChanged(this);
        return old;
    }

    /** Identity, as in Compose (which does not override them): the composer keeps the lists read in a hash set. */
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
