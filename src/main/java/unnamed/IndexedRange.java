/*
 * Refers to one group inside an IndexedCollection by its start index and records the collection's
 * version at creation. Two ranges are equal only when they share the same collection instance,
 * start and version. hashCode leaves version out, so equal ranges still hash alike. iterator stops
 * with a concurrent-modification check if the collection's version has changed, then walks the
 * entries after the group's own start.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedRange implements GroupEntry, Iterable, ClosableIterator {
    public final IndexedCollection collection;
    public final int start;
    public final int version;

    public IndexedRange(IndexedCollection collection, int start, int version) {
        this.collection = collection;
        this.start = start;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexedRange) {
            IndexedRange range = (IndexedRange) other;
            if (range.start == this.start && range.version == this.version && range.collection == this.collection) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.collection.hashCode() * 31 + this.start;
    }

    @Override
    public final Iterator iterator() {
        IndexedCollection target = this.collection;
        if (target.version != this.version) {
            SlotChecks.concurrentModification();
        }

        int index = this.start;
        target.checkGroup(index);
        // The iterator begins at index + 1, skipping the group's own entry. Its end is index plus
        // the groups value at index * 5 + 3.
        GroupIterator iterator = new GroupIterator(target, index + 1, index + target.groups[index * 5 + 3]);
        return iterator;
    }
}
