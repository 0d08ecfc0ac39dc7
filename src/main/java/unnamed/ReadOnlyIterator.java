/*
 * An Iterator over an IndexedCollection that records the collection, an offset, a GroupPath
 * callback and the size seen at construction. Removal is always refused.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator<Object>, ExtraEntryContract {
    public final IndexedCollection collection;
    public final GroupPath callback;
    public int index;
    public final int offset;
    public final int expectedSize;

    public ReadOnlyIterator(IndexedCollection collection2, int offset2, Mapper mapper2, GroupPath callback2) {
        this.collection = collection2;
        this.offset = offset2;
        this.callback = callback2;
        // Takes a snapshot of size at construction, so later changes to collection.size leave
        // expectedSize unchanged.
        this.expectedSize = collection2.size;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
