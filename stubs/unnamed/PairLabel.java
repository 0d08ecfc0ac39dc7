/*
 * Stand-in for a library's half-open range (start inclusive, end exclusive), shown as
 * "[start, end)".
 */
package unnamed;

public final class PairLabel {
    public final Object start;
    public final Object end;

    public PairLabel(Object start, Object end) {
        this.start = start;
        this.end = end;
    }

    /** Appends end and the closing character and answers the text. */
    public static String appendClosing(StringBuilder builder, Object end, char closing) {
        return builder.append(end).append(closing).toString();
    }
}
