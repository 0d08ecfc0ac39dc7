/*
 * Stand-in for androidx.compose.ui.unit.TextUnit and TextUnitKt (Jetpack Compose UI unit): a text
 * size packed in a long as Compose packs it (unit type in the upper 32 bits, float bits in the
 * lower). The decompiled files also reach sp and pack through DpUnits.
 */
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    private static final long SP = 0x1_0000_0000L;

    public static final long unspecified = pack(Float.NaN, 0L);

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(double value) {
        return pack((float) value, SP);
    }

    public static long spOf(int value) {
        return pack(value, SP);
    }

    public static float valueOf(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static void checkUnit(long textUnit) {
        if (same(textUnit, unspecified)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
