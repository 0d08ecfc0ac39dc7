/*
 * Orders focusable items by their bounds: top edge first, then left, then bottom, then right. The
 * horizontal comparisons flip when reverseHorizontal is set, while the vertical ones never do.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final boolean reverseHorizontal;
    /**
     * Both scratch rects are refilled on every compare, so one instance serves one comparison at a
     * time.
     */
    public final Rect tempRectA;
    public final Rect tempRectB;
    public final ComposeStateKey owner;

    public RectPositionComparator(boolean reverseHorizontal, ComposeStateKey owner) {
        this.reverseHorizontal = reverseHorizontal;
        this.owner = owner;
        this.tempRectA = new Rect();
        this.tempRectB = new Rect();
    }

    @Override
    public final int compare(Object first, Object second) {
        FocusItem firstItem = (FocusItem) first;
        FocusItem secondItem = (FocusItem) second;
        firstItem.fillBounds(this.tempRectA);
        secondItem.fillBounds(this.tempRectB);
        int var4 = this.tempRectA.top;
        int var5 = this.tempRectB.top;
        if (var4 < var5) {
            return -1;
        } else if (var4 > var5) {
            return 1;
        } else {
            // Example: with equal tops, A.left 50 and B.left 20 give 1 normally but -1 with
            // reverseHorizontal, so the item further right sorts first.
            var4 = this.tempRectA.left;
            var5 = this.tempRectB.left;
            if (var4 < var5) {
                return this.reverseHorizontal ? 1 : -1;
            } else if (var4 > var5) {
                return this.reverseHorizontal ? -1 : 1;
            } else {
                var4 = this.tempRectA.bottom;
                var5 = this.tempRectB.bottom;
                if (var4 < var5) {
                    return -1;
                } else if (var4 > var5) {
                    return 1;
                } else {
                    var4 = this.tempRectA.right;
                    var5 = this.tempRectB.right;
                    if (var4 < var5) {
                        return this.reverseHorizontal ? 1 : -1;
                    } else if (var4 > var5) {
                        return this.reverseHorizontal ? -1 : 1;
                    } else {
                        // Zero is returned only when all four edges match.
                        return 0;
                    }
                }
            }
        }
    }
}
