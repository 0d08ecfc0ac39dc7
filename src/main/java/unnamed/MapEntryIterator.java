/*
 * Walks map entries through one of two iterators chosen by the constructor. Mode 1 reads a
 * Snapshot's items and refuses removal. Mode 0 builds a MapIterator over a CompositeSource, fed
 * with eight EntrySourceImpl objects that each get this iterator. Every method branches on mode
 * and forwards to the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator , ClosableIterator {

    public final byte mode;
    public final Iterator delegate;

    public MapEntryIterator(Snapshot snapshot) {
        this.mode = 1;
        this.delegate = snapshot.items.iterator();
    }

    public MapEntryIterator (CompositeSource compositeSource) {
        this.mode = 0;
        EntrySource[] entrySources = new EntrySource[8];
        for (int i = 0; i < 8; i++) {
            entrySources[i] = new EntrySourceImpl(this);
        }
        this.delegate = new MapIterator(compositeSource, entrySources);
    }

    @Override
    public final void remove() {
        if (this.mode != 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        MapIterator mapIterator = (MapIterator) this.delegate;
        mapIterator.remove();
    }

    @Override
    public final boolean hasNext() {
        // In mode 0 the answer comes from MapIterator's hasMore field, not from a hasNext call.
        return this.mode != 0 ? this.delegate.hasNext() : ((MapIterator)this.delegate).hasMore;
    }

    @Override
    public final Object next() { // calls MapIterator.next
        if (this.mode != 0) {
            return (MapEntry) this.delegate.next();
        }
        return (Map.Entry)((MapIterator)this.delegate).next();
    }
}
