/*
 * Base class of default hooks for a child view inside a CoordinatorLayout. Subclasses override
 * only the callbacks they need. Every boolean hook returns false, so by default the behavior
 * claims no event, layout, measure or nested scroll. Every void hook does nothing except
 * onNestedScroll.
 */
package unnamed;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean blocksInteraction(View child) {
        return false;
    }

    public void onAttachedToLayout(View view) {
    }

    public void onRestoreState(ChildLayoutParams state) {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, View descendant) {
        return false;
    }

    public void onDetachedFromLayout() {
    }

    /**
     * Returning false leaves touch interception to the layout's own handling.
     */
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    /**
     * False tells the caller the behavior did not lay out the child itself.
     */
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int widthSpec, int widthUsed, int heightSpec) {
        return false;
    }

    public boolean isDirty(View child) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * Adds the unconsumed deltas into consumed[0] and consumed[1], so the scroll is reported as
     * fully used. For example, with consumed {0,0}, dx 5 and dy -3, consumed becomes {5,-3}. The
     * array must have at least two elements.
     */
    public void onNestedScroll(CoordinatorLayout parent, View child, int type, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child) {
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    /**
     * Returns the shared empty saved state, so nothing is persisted unless a subclass overrides
     * this.
     */
    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * Returning false declines every nested scroll, so the other nested-scroll hooks are not
     * expected to run for this behavior.
     */
    public boolean onStartNestedScroll(View target, int axes, int type) {
        return false;
    }

    public void onNestedScrollAccepted(View child, View target, int type) {
    }

    public boolean onTouchEvent(View child, MotionEvent ev) {
        return false;
    }
}
