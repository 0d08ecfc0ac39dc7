/*
 * Comparator over Comparable values whose direction byte picks the order: 0 compares o1 to o2, and
 * any other value swaps the operands.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {

    /**
     * Ascending order.
     */
    public static final NaturalOrder ASCENDING = new NaturalOrder((byte) 0);
    /**
     * Descending order.
     */
    public static final NaturalOrder DESCENDING = new NaturalOrder((byte) 1);


    public final byte direction;


    public NaturalOrder(byte direction) {
        this.direction = direction;
    }


    @Override
    public final int compare(Object o1, Object o2) {
        return switch (direction) {
            // Elements that are not Comparable throw ClassCastException.
            case 0 -> ((Comparable) o1).compareTo((Comparable) o2);
            default -> ((Comparable) o2).compareTo((Comparable) o1);
        };

    }


    @Override
    public final Comparator reversed() {
        // Returns the shared opposite instance instead of wrapping this one, so any nonzero
        // direction reverses to ASCENDING.
        return switch (direction) {
            case 0 -> DESCENDING;
            default -> ASCENDING;
        };
    }


}
