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

    /** (hash + hash(field)) * multiplier; a null field adds 0. */
    public static int combine(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    public static int combine(double field, int hash, int multiplier) {
        return (hash + Double.hashCode(field)) * multiplier;
    }

    public static int combine(float field, int hash, int multiplier) {
        return (hash + Float.hashCode(field)) * multiplier;
    }

    public static int combine(int field, int hash, int multiplier) {
        return (hash + field) * multiplier;
    }
}
