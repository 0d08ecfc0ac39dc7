package unnamed;

/** Outlined steps of data-class toString. */
public final class TextBuilders {
    private TextBuilders() {}

    /** A builder holding the five parts in order. */
    public static StringBuilder create(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        return builder.append(b).append(c).append(d).append(e);
    }

    /** Appends the four parts in order. */
    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
