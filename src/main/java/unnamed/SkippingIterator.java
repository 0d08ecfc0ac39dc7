/*
 * A read-only iterator with two modes chosen by the constructor. Kind 0, built from a TakeList,
 * drops the first count elements of the source and yields the rest. Kind 1, built from a pn3,
 * yields at most pn.b elements and then stops. Both modes count down remaining and delegate to the
 * wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SkippingIterator implements Iterator, ClosableIterator {
    public final byte kind;
    public int remaining;
    public final Iterator iterator;

    public SkippingIterator(pn3 pn) {
        this.kind = 1;
        this.remaining = pn.b;
        this.iterator = pn.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;
        Iterator it = iterator;
        switch (kind) {
            case 0: {
                // Skipping happens on the first hasNext or next call and stops early on a short
                // source. For example, remaining 2 over a, b, c skips a and b, and then c is
                // returned.
                while (remaining > 0 && it.hasNext()) {
                    it.next();
                    remaining--;
                }
                return it.hasNext();
            }
            default: {
                // Returns false once remaining reaches 0, even when the source has more elements.
                return remaining > 0 && it.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Iterator it = iterator;
        switch (kind) {
            case 0: {
                while (remaining > 0 && it.hasNext()) {
                    it.next();
                    remaining--;
                }
                // Once skipping is done, this delegates straight to the source, so an exhausted
                // source fails the way its own next does.
                return it.next();
            }
            default: {
                int count = remaining;
                Object o;
                // With limit 2, two calls return elements and decrement to 0; a third call reaches
                // Diagnostics.n(), and null is returned if that call returns.
                if (count != 0) {
                    count--;
                    remaining = count;
                    o = it.next();
                } else {
                    Diagnostics.n();
                    o = null;
                }
                return o;
            }
        }
    }

    @Override
    public final void remove() {
        // Both modes reject removal, so the source is never changed through this iterator.
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public SkippingIterator(TakeList take) {
        this.kind = 0;
        this.iterator = take.source.iterator();
        this.remaining = take.count;
    }
}
