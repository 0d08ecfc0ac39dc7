/*
 * Read-only key view over a MapStorage: size and contains go straight to the map, and iteration
 * starts a MapIterator at defaultValue. EMPTY uses MapKeyHolder.NONE for both key fields and an
 * empty storage.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class LinkedKeySet extends AbstractCollectionBase implements Sized, Collection, Keyed {
    public static final LinkedKeySet EMPTY = new LinkedKeySet(MapKeyHolder.NONE, MapKeyHolder.NONE, MapStorage.EMPTY);

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // The first constructor argument is the iterator's starting key; the key field is not used
        // by iteration.
        Object key = this.defaultValue;
        MapStorage loader = this.map;
        return new MapIterator(loader, key);
    }

    public final Object defaultValue;
    public final Object key;
    public final MapStorage map;

    public LinkedKeySet(Object defaultValue, Object key, MapStorage loader) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.map = loader;
    }
}
