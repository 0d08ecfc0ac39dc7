/*
 * Holds the seven values of a relative arc command: two ellipse radii, the rotation theta, two arc
 * flags and a dx/dy offset. Every instance passes 3 to PathCommand. equals, hashCode and toString
 * each cover all seven fields, so two commands built from the same arguments are interchangeable
 * as map or set keys.
 */
package unnamed;

public final class RelativeArcTo extends PathCommand {

    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeArcTo)) return false;
        RelativeArcTo relativeArcTo = (RelativeArcTo) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) == 0 && Float.compare(this.theta, relativeArcTo.theta) == 0 && this.isMoreThanHalf == relativeArcTo.isMoreThanHalf && this.isPositiveArc == relativeArcTo.isPositiveArc && Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) == 0 && Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0;
    }

    public final int hashCode() {
        // Starts from horizontalEllipseRadius's hash times 31 and passes the running value, with
        // 31, through PathRoundRect and Hashing helpers for each later field in declaration order.
        // arcStartDy's hash is added last with no multiplier, so changing the order of these calls
        // changes every hash.
        return Float.hashCode(this.arcStartDy) + PathRoundRect.combineHash(this.arcStartDx, Hashing.combineBoolean(Hashing.combineBoolean(PathRoundRect.combineHash(this.theta, PathRoundRect.combineHash(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        // appendEnd adds the last field and the closing ')' and returns the finished string.
        return PathRoundRect.appendEnd(sb, this.arcStartDy, ')');
    }
}
