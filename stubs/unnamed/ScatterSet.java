/*
 * Stand-in for androidx.collection.ScatterSet (AndroidX collection): its elements and the metadata
 * of their slots, one control byte a slot, eight to a long (a byte below 128 marks a full slot),
 * with a final long past the last group.
 */
package unnamed;

public final class ScatterSet {
    public final Object[] elements;
    public final long[] metadata;

    public ScatterSet(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
