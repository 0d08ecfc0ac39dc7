/*
 * Holds one cubic curve command of a path as three points, passing 2 to the PathCommand
 * constructor, and gives it value semantics through equals, hashCode and toString.
 */
package unnamed;

public final class CurveToSegment extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment other = (CurveToSegment) object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so segments that compare equal hash alike.
        if (Float.compare(this.x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, other.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, other.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, other.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, other.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Coordinates are folded in the fixed order x1, y1, x2, y2, x3, y3 with multiplier 31; y3
        // is added last without a further multiply.
        int result = Float.hashCode(this.x1) * 31;
        int withY1 = PathRoundRect.hashStep(this.y1, result, 31);
        int withX2 = PathRoundRect.hashStep(this.x2, withY1, 31);
        int withY2 = PathRoundRect.hashStep(this.y2, withX2, 31);
        int withX3 = PathRoundRect.hashStep(this.x3, withY2, 31);
        return Float.hashCode(this.y3) + withX3;
    }

    @Override
    public final String toString() {
        // The builder ends at "y3=", and PathRoundRect.finish receives y3 and the closing
        // parenthesis to complete the text.
        return PathRoundRect.finish(new StringBuilder("CurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2)
                .append(", y2=").append(this.y2).append(", x3=").append(this.x3).append(", y3="), this.y3, ')');
    }
}
