/*
 * Stand-in for androidx.compose.ui.geometry.Offset (Jetpack Compose UI geometry): a point packed
 * in a long as Compose packs it (x's float bits in the high half, y's in the low half); a boxed
 * offset keeps the long in packedValue. The decompiled files call the box PackedOffset.
 */
package unnamed;

public final class Offset {
    /** Offset.Infinite: both halves positive infinity. */
    public static final long Infinite = pack(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
