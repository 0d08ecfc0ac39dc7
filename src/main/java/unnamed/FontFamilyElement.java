/*
 * Modifier element wrapping one Bounds value. Two elements are equal when their bounds are equal,
 * the hash code is the bounds' hash, and getBounds returns that same object.
 */
package unnamed;

public final class FontFamilyElement extends ModifierElementBase {
    public final Bounds fontFamily;

    public FontFamilyElement(Bounds bounds) {
        this.fontFamily = bounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FontFamilyElement) && this.fontFamily.equals(((FontFamilyElement) obj).fontFamily);
    }

    @Override
    public final int hashCode() {
        return this.fontFamily.hashCode();
    }

    @Override
    public final Bounds getBounds() {
        return this.fontFamily;
    }
}
