/*
 * A Collection view of an IndexedStore's values. Reads, removals and clear go straight to the
 * store, while add and addAll always throw UnsupportedOperationException. Membership uses the
 * store's indexOf, and iteration uses a StoreIterator built with byte 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class StoreValuesCollection implements Collection {
    public final IndexedStore source;

    public StoreValuesCollection(IndexedStore indexedStore) {
        this.source = indexedStore;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.source.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument returns true; otherwise the first missing element ends the check with
        // false.
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new StoreIterator(this.source, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedStoreBase indexedStore = this.source;
        int iIndexOf = indexedStore.indexOf(obj);
        // Only the one entry indexOf finds is removed, even when the value occurs more than once.
        if (iIndexOf < 0) {
            return false;
        }
        indexedStore.removeAt(iIndexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean z = false;
        IndexedStoreBase indexedStore = this.source;
        int size = indexedStore.size;
        int i = 0;
        // After a removal, i and size both step back, so the same index is read again against a
        // smaller bound. With size 3 and matches at the first two entries, index 0 is read three
        // times and the loop ends with size 1.
        while (i < size) {
            if (collection.contains(indexedStore.getAt(i))) {
                indexedStore.removeAt(i);
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean z = false;
        IndexedStoreBase indexedStore = this.source;
        int size = indexedStore.size;
        int i = 0;
        // Same step-back as in removeAll, with the test inverted so only entries the argument
        // contains are kept.
        while (i < size) {
            if (!collection.contains(indexedStore.getAt(i))) {
                indexedStore.removeAt(i);
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        IndexedStoreBase indexedStore = this.source;
        int iSize = indexedStore.size;
        Object[] objArr2 = objArr;
        // A too-small array is replaced by a new one of the same component type. A larger array
        // gets null right after the last entry: with length 5 and size 3, index 3 is set to null
        // and index 4 is left as it was.
        if (objArr.length < iSize) {
            objArr2 = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), iSize);
        }
        for (int i = 0; i < iSize; i++) {
            objArr2[i] = indexedStore.getAt(i);
        }
        if (objArr2.length > iSize) {
            objArr2[iSize] = null;
        }
        return objArr2;
    }

    @Override
    public final Object[] toArray() {
        IndexedStoreBase indexedStore = this.source;
        int iSize = indexedStore.size;
        Object[] objArr = new Object[iSize];
        for (int i = 0; i < iSize; i++) {
            objArr[i] = indexedStore.getAt(i);
        }
        return objArr;
    }
}
