/*
 * An immutable pairing of a brush value with an alpha that acts as a BrushStyleSource. Equality
 * and hashing cover both fields, and the duration always comes from ColorDefaults.unspecified.
 */
package unnamed;

public final class BrushStyle implements BrushStyleSource {
    public final BrushValue value;
    public final float alpha;

    public BrushStyle(BrushValue value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    /**
     * Ignores the instance and returns the shared unspecified constant. The flags read is unused.
     */
    @Override
    public final long getDuration() {
        int flags = ColorDefaults.flags;
        return ColorDefaults.unspecified;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            return true;
        }
        // Alpha is compared with Float.compare, so NaN equals NaN and 0.0F differs from -0.0F,
        // matching Float.hashCode. The value field must not be null.
        if ((other instanceof BrushStyle) && (this.value.equals(((BrushStyle) other).value)) && Float.compare(this.alpha, ((BrushStyle) other).alpha) == 0) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix. For example, a value hash of 2 gives 62 plus the alpha
        // hash.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 0x1F);
    }

    @Override
    public final PaintBrush getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }
}
