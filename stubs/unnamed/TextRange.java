/*
 * Stand-in for androidx.compose.ui.text.TextRange (Compose UI text): a selection or composition
 * range packed in a long as Compose packs it, start in the high half and end in the low half.
 */
package unnamed;

public final class TextRange {
    public static final long zero = 0L;

    public final long value;

    public TextRange(long value) {
        this.value = value;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    /** TextRangeKt.constrain: both ends kept within 0..length. */
    public static long coerceIn(long range, int length) {
        int start = Math.max(0, Math.min(start(range), length));
        int end = Math.max(0, Math.min(end(range), length));
        return pack(start, end);
    }

    public static String toDisplayString(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toDisplayString(value);
    }
}
