package unnamed;

import java.util.List;

/** Outlined steps of data-class hashCode: add one field's hash, then multiply for the next field. */
public final class HashCombiner {
    private HashCombiner() {}

    /** (hash + hash(value)) * multiplier. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + list.hashCode()) * multiplier; the list must not be null. */
    public static int combineList(List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** (hash + text.hashCode()) * multiplier; the text must not be null. */
    public static int combineString(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
