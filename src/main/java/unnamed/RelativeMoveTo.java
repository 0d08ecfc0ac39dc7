/*
 * Path segment that moves the pen by dx and dy, passing 3 to the PathSegment constructor. equals
 * uses Float.compare, so NaN equals NaN but 0.0 and -0.0 differ; hashCode is 31·hash(dx) +
 * hash(dy), consistent with that. toString builds text like "RelativeMoveTo(dx=1.0, dy=" and lets
 * BoxHelper.finish append dy and the closing parenthesis.
 */
package unnamed;

public final class RelativeMoveTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo other = (RelativeMoveTo) obj;
        return (Float.compare(this.dx, other.dx) == 0) && (Float.compare(this.dy, other.dy) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=").append(this.dx).append(", dy=");
        return BoxHelper.finish(sb, this.dy, ')');
    }
}
