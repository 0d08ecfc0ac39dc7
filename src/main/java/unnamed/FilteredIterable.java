/*
 * Sequence whose iteration is delegated to FilteredIterator. Each iterator() call creates a fresh
 * iterator that reads this object's source, reverse flag and cg1 filter, so the sequence can be
 * iterated more than once.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements ItemSequence {
    public final ItemSequence source;
    public final boolean reverse;
    public final cg1 filter;

    public FilteredIterable(ItemSequence sequence, boolean z, cg1 filter) {
        this.source = sequence;
        this.reverse = z;
        this.filter = filter;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
