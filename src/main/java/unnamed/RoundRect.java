/*
 * Immutable rectangle given by float edges and four corner radii. Each radius is a long that packs
 * x into the high 32 bits and y into the low 32 bits as float bits. equals compares the edges with
 * Float.compare and the radii with longsEqual. hashCode folds all eight fields with the multiplier
 * 31. toString chooses among three forms, depending on whether all corners match and, if they do,
 * whether their x and y are equal.
 */
package unnamed;

public final class RoundRect {
    public final float bottom;
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float left;
    public final float right;
    public final float top;
    public final long topLeftRadius;
    public final long topRightRadius;

    static {
        BoundaryIterator.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) other;
        // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0 from -0.0.
        return Float.compare(this.left, roundRect.left) == 0 &&
                Float.compare(this.top, roundRect.top) == 0 &&
                Float.compare(this.right, roundRect.right) == 0 &&
                Float.compare(this.bottom, roundRect.bottom) == 0 &&
                PassportComposeUtils.longsEqual(this.topLeftRadius, roundRect.topLeftRadius) &&
                PassportComposeUtils.longsEqual(this.topRightRadius, roundRect.topRightRadius) &&
                PassportComposeUtils.longsEqual(this.bottomRightRadius, roundRect.bottomRightRadius) &&
                PassportComposeUtils.longsEqual(this.bottomLeftRadius, roundRect.bottomLeftRadius);
    }

    @Override
    public final String toString() {
        // The edges are listed as left, top, right, bottom.
        String m = ConstantResult.formatFloat(this.left) + ", " + ConstantResult.formatFloat(this.top) + ", " + ConstantResult.formatFloat(this.right) + ", " + ConstantResult.formatFloat(this.bottom);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        // Comparing the packed longs checks x and y together, so corners that differ in either
        // axis give the full per-corner form.
        if (!PassportComposeUtils.longsEqual(j, j2) || !PassportComposeUtils.longsEqual(j2, j3) || !PassportComposeUtils.longsEqual(j3, j4)) {
            StringBuilder stringBuilder = PathRoundRect.openBuilder("RoundRect(rect=", m, ", topLeft=");
            stringBuilder.append(PassportComposeUtils.cornerRadiusToString(j));
            stringBuilder.append(", topRight=");
            stringBuilder.append(PassportComposeUtils.cornerRadiusToString(j2));
            stringBuilder.append(", bottomRight=");
            stringBuilder.append(PassportComposeUtils.cornerRadiusToString(j3));
            stringBuilder.append(", bottomLeft=");
            stringBuilder.append(PassportComposeUtils.cornerRadiusToString(j4));
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
        // All corners share one radius; x and y are packed as float bits in the high and low halves.
        if (Float.intBitsToFloat((int) (j >> 32)) == Float.intBitsToFloat((int) (j & 4294967295L))) {
            StringBuilder stringBuilder2 = PathRoundRect.openBuilder("RoundRect(rect=", m, ", radius=");
            stringBuilder2.append(ConstantResult.formatFloat(Float.intBitsToFloat((int) (j >> 32))));
            stringBuilder2.append(')');
            return stringBuilder2.toString();
        }
        // All corners match, but their x and y differ, so both are printed.
        StringBuilder stringBuilder3 = PathRoundRect.openBuilder("RoundRect(rect=", m, ", x=");
        stringBuilder3.append(ConstantResult.formatFloat(Float.intBitsToFloat((int) (j >> 32))));
        stringBuilder3.append(", y=");
        stringBuilder3.append(ConstantResult.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))));
        stringBuilder3.append(')');
        return stringBuilder3.toString();
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(left) * 31 and folds in top, right and bottom, then the first
        // three radii, each with multiplier 31. The hash of bottomLeftRadius is added last,
        // without a multiplier.
        return Long.hashCode(this.bottomLeftRadius) + ErrorUtils.hashLong(ErrorUtils.hashLong(ErrorUtils.hashLong(PathRoundRect.combineFloat(this.bottom, PathRoundRect.combineFloat(this.right, PathRoundRect.combineFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
    }

    /**
     * The arguments run left, top, right, bottom, then the radii clockwise from the top-left:
     * top-left, top-right, bottom-right, bottom-left.
     */
    public RoundRect(float f, float f2, float f3, float f4, long j, long j2, long j3, long j4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.topLeftRadius = j;
        this.topRightRadius = j2;
        this.bottomRightRadius = j3;
        this.bottomLeftRadius = j4;
    }
}
