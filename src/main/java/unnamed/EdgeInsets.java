/*
 * Immutable integer insets for four sides, with per-side max and min and conversions to and from
 * android.graphics.Insets. Every factory path goes through create, which returns the shared ZERO
 * for all-zero input. Any other values get a new instance, so compare insets with equals rather
 * than by identity.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side independently: (1,5,0,2) and (3,2,0,2) give (3,5,0,2).
     */
    public static EdgeInsets max(EdgeInsets insetsCompat, EdgeInsets insetsCompat2) {
        return create(Math.max(insetsCompat.left, insetsCompat2.left), Math.max(insetsCompat.top, insetsCompat2.top), Math.max(insetsCompat.right, insetsCompat2.right), Math.max(insetsCompat.bottom, insetsCompat2.bottom));
    }

    /**
     * Takes the smaller value on each side; an all-zero result comes back as the shared ZERO.
     */
    public static EdgeInsets min(EdgeInsets insetsCompat, EdgeInsets insetsCompat2) {
        return create(Math.min(insetsCompat.left, insetsCompat2.left), Math.min(insetsCompat.top, insetsCompat2.top), Math.min(insetsCompat.right, insetsCompat2.right), Math.min(insetsCompat.bottom, insetsCompat2.bottom));
    }

    public static EdgeInsets create(int i, int i2, int i3, int i4) {
        return i == 0 && i2 == 0 && i3 == 0 && i4 == 0 ? ZERO : new EdgeInsets(i, i2, i3, i4);
    }

    public static EdgeInsets fromPlatform(Insets ab) {
        return create(ab.left, ab.top, ab.right, ab.bottom);
    }

    public final Insets toPlatformInsets() {
        int right = this.right;
        int bottom = this.bottom;
        // left and top are read straight from the fields, and the four values are passed in left,
        // top, right, bottom order.
        return Platform.toInsets(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c = o.getClass();
            // Requires the exact class, then compares the four sides one by one.
            if (EdgeInsets.class == c) {
                EdgeInsets other = (EdgeInsets) o;
                if (bottom != other.bottom) {
                    return false;
                }
                if (left != other.left) {
                    return false;
                }
                if (right != other.right) {
                    return false;
                }
                return top == other.top;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the sides with multiplier 31 in left, top, right, bottom order: (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return PathRoundRect.appendIntEnd(new StringBuilder("Insets{left=").append(left).append(", top=").append(top).append(", right=").append(right)
                .append(", bottom="), bottom, '}');
    }
}
