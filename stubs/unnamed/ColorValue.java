/*
 * Stand-in for androidx.compose.ui.graphics.Color (Jetpack Compose UI graphics): a colour packed
 * in a long as Compose packs an sRGB colour (ARGB in the upper 32 bits); a boxed colour keeps the
 * long in value. The decompiled files also reach its factories as ColorUtils2.argb/argbLong and
 * its equality as ColorCompare.equal.
 */
package unnamed;

public final class ColorValue {
    public static final long unspecified = 16L;
    public static final long white = argb(0xFFFFFFFF);
    public static final long black = argb(0xFF000000);
    public static final long transparent = argb(0x00000000);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long argb(int argb) {
        return ((long) argb) << 32;
    }

    public static long argbLong(long argb) {
        return argb((int) argb);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The colour with its alpha replaced (Color.copy(alpha = ...)). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return argb((toArgb(color) & 0x00FFFFFF) | (a << 24));
    }

    /** lerp(start, stop, fraction): each ARGB channel moved fraction of the way from start to stop. */
    public static long lerp(long start, long stop, float fraction) {
        int from = toArgb(start);
        int to = toArgb(stop);
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            result |= (Math.round(a + (b - a) * fraction) & 0xFF) << shift;
        }
        return argb(result);
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return value == unspecified ? "Color.Unspecified" : String.format("Color(0x%08X)", toArgb(value));
    }
}
