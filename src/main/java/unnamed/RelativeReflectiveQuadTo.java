/*
 * A path command that holds a relative reflective quadratic segment's end offset. It compares and
 * hashes by the two float deltas and prints them in toString.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        // Passes 1 to the PathCommand constructor.
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this != other) {
            if (!(other instanceof RelativeReflectiveQuadTo)) {
                return false;
            }
            // Float.compare makes NaN deltas equal to each other and keeps 0.0F distinct from
            // -0.0F, which stays consistent with Float.hashCode.
            if (Float.compare(this.dx, ((RelativeReflectiveQuadTo) other).dx) != 0) {
                return false;
            }
            if (Float.compare(this.dy, ((RelativeReflectiveQuadTo) other).dy) == 0) {
                result = true;
            }
            return result;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // dx is multiplied by 31 and dy added, so swapping the deltas usually changes the hash.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 0x1F);
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
