/*
 * Lays out a coordinator child through the parent, records the resulting top and left in a lazily
 * created OffsetTracker, and then shifts the view by its distance from that recorded position.
 * Subclasses can change how the child is laid out by overriding layoutChild, which runs before the
 * position is recorded.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class BaseOffsetBehavior extends LayoutBehavior {
    public OffsetTracker offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        OffsetTracker viewOffsetHelper = this.offsetHelper;
        // The tracker is created on the first layout and reused afterwards, so it keeps the view
        // from the first call, not the child passed later.
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new OffsetTracker(child, (byte) 8);
            this.offsetHelper = viewOffsetHelper;
        }
        View view = (View) viewOffsetHelper.view;
        viewOffsetHelper.layoutTop = view.getTop();
        viewOffsetHelper.layoutLeft = view.getLeft();
        // Move the view back onto its recorded layout position
        OffsetTracker viewOffsetHelper2 = this.offsetHelper;
        View view2 = (View) viewOffsetHelper2.view;
        int topEffect = 0 - (view2.getTop() - viewOffsetHelper2.layoutTop);
        WeakHashMap weakHashMap = ViewRegistry.entries;
        view2.offsetTopAndBottom(topEffect);
        view2.offsetLeftAndRight(0 - (view2.getLeft() - viewOffsetHelper2.layoutLeft));
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
