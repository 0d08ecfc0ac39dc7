/*
 * Measures child views along one axis of a LayoutManager. Orientation 0 uses horizontal edges, the
 * width and left/right padding, and any other value uses the vertical ones. Start and end
 * positions include each child's decoration insets and margins, so they mark the outer bounds a
 * child takes up.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class OrientationHelper {
    public final byte orientation;
    public final LayoutManager layoutManager;

    public OrientationHelper(LayoutManager layoutManager, byte b) {
        this.orientation = b;
        this.layoutManager = layoutManager;
    }

    public final int getDecoratedEnd(View view) {
        int decoratedEdge;
        int margin;
        switch (this.orientation) {
            case 0:
                {
                    // The layout params must be DecoratedLayoutParams, or the cast fails. Example:
                    // right 100, right inset 4 and right margin 8 give an end of 112.
                    ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
                    decoratedEdge = view.getRight() + ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.right;
                    margin = layoutParams.rightMargin;
                    break;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams2 = (DecoratedLayoutParams) view.getLayoutParams();
                    decoratedEdge = view.getBottom() + ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.bottom;
                    margin = layoutParams2.bottomMargin;
                    break;
                }
        }
        return decoratedEdge + margin;
    }

    public final int getDecoratedStart(View view) {
        int decoratedEdge;
        int margin;
        switch (this.orientation) {
            case 0:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
                    // The start moves outward by both inset and margin, so left 20, inset 4 and
                    // margin 8 give 8.
                    decoratedEdge = view.getLeft() - ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.left;
                    margin = layoutParams.leftMargin;
                    break;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams2 = (DecoratedLayoutParams) view.getLayoutParams();
                    decoratedEdge = view.getTop() - ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.top;
                    margin = layoutParams2.topMargin;
                    break;
                }
        }
        return decoratedEdge - margin;
    }

    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                // Only the start padding is subtracted here, since end padding is reported
                // separately by getEndPadding. Example: a width of 400 with left padding 16 gives
                // 384.
                return this.layoutManager.layoutWidth - this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.layoutHeight - this.layoutManager.getPaddingTop();
        }
    }

    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getPaddingBottom();
        }
    }
}
