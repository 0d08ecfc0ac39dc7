/*
 * Stand-in for Compose UI's Offset unboxing (an inline class's packed value).
 */
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long toPackedLong(Offset offset) {
        return offset.packedValue;
    }
}
