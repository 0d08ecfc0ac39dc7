/*
 * Presents a hash trie map as a read-only collection. Size and membership are answered by the
 * map's size field and containsKey, and iteration is handed to a TableCollector started from the
 * map and the stored key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapEntrySet extends AbstractCollectionBase implements ImmutableCollectionMarker, Collection, ExtraEntryContract {

    public static final MapEntrySet EMPTY;
    public final Object key;
    public final Object value;
    public final HashTrieMap map;

    static {
        Defaults defaults;
        // The shared empty instance uses the same default for both key and value, over the empty
        // map.
        EMPTY = new MapEntrySet(defaults = Defaults.ARRANGEMENT_BOTTOM, defaults, HashTrieMap.EMPTY);
    }

    public MapEntrySet(Object key, Object value, HashTrieMap map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new TableCollector(this.map, this.key);
    }
}
