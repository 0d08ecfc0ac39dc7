/*
 * An Iterable whose iterator strategy is chosen by kind. Kind 0 hands this object to
 * SourceIterator, 1 returns a sorted snapshot of a Bag, and any other value hands it to
 * MappingIterator. first and second hold that strategy's inputs untyped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SwitchIterable implements ElementSequence {
    // Selects which iteration strategy iterator() uses
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchIterable(ElementSequence source, UnaryFn transform) {
        // Fixes kind at 2, the default branch, with source and transform as its inputs.
        kind = 2;
        this.first = source;
        this.second = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new SourceIterator(this);
            case 1:
                {
                    // Copies every Bag element into a new list and sorts that copy with second as
                    // the Ordering. Later Bag changes are not seen by the returned iterator.
                    Bag bag = (Bag) this.first;
                    ArrayList list = new ArrayList<>();
                    BagIterator bagIterator = new BagIterator(bag);
                    while (bagIterator.hasNext()) {
                        list.add(bagIterator.next());
                    }
                    ListUtil.sortWith(list, (Ordering) second);
                    return list.iterator();
                }
            default:
                return new MappingIterator(this);
        }
    }

    public SwitchIterable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
