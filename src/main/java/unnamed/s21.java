/*
 * Combines a value with other split into whole millions and a remainder: h62.p merges value with
 * the millions part, and an in-range result is rebuilt with the remainder, then shifted left one
 * bit.
 */
package unnamed;

public abstract class s21 implements Comparable {
    public static final mk H = new mk((byte) 13);
    public static final long L = h62.G(4611686018427387903L);
    public static final long M = h62.G(-4611686018427387903L);

    public static final long a(long value, long other) {
        long otherRelativeToThis = other / 1000000L;
        long millis = h62.p(value, otherRelativeToThis);
        if (-4611686018426L <= millis && millis < 4611686018427L) {
            int i = u21.a;
            return millis * 1000000L + (other - otherRelativeToThis * 1000000L) << 1;
        }
        return h62.G(millis);
    }
}
