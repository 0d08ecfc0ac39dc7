/*
 * Drag callback for SwipeDismissBehavior. Capture records the pointer and the view's starting
 * left. Clamping limits horizontal movement according to the behavior's direction setting.
 * Position changes fade the view across a distance band. Release decides between dismissing and
 * settling back, then posts a SwipeSettleRunnable. activePointerId is -1 while no view is
 * captured, which lets tryCaptureView accept any pointer.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ConstantResult {
    public int startLeft;
    public final SwipeDismissBehavior behavior;
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        // Layout direction 1 is right-to-left, which flips which side counts as the end.
        boolean isRtl = child.getLayoutDirection() == 1;
        byte direction = behavior.d;
        int min, max;
        
        // Direction 0 allows movement toward the end only, direction 1 toward the start only, and
        // any other value both ways, always by up to one width. Example: left-to-right, startLeft
        // 0, width 300, direction 0 gives the range 0 to 300, so a left of -50 becomes 0.
        if (direction == 0) {
            min = startLeft - (isRtl ? child.getWidth() : 0);
            max = startLeft + (isRtl ? 0 : child.getWidth());
        } else if (direction == 1) {
            min = startLeft - (isRtl ? 0 : child.getWidth());
            max = startLeft + (isRtl ? child.getWidth() : 0);
        } else {
            min = startLeft - child.getWidth();
            max = startLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        int targetLeft;
        boolean isRtl;
        // Cleared first, so the next capture accepts any pointer.
        activePointerId = -1;
        int offsetLimit = child.getWidth();
        boolean shouldDismiss = false;
        
        // A fling decides by direction: setting 2 always dismisses, 0 dismisses when moving toward
        // the end, and 1 when moving toward the start; any other setting never dismisses on a
        // fling.
        if (xvel != 0.0f) {
            isRtl = View.LAYOUT_DIRECTION_RTL == child.getLayoutDirection();
            int dir = behavior.d;

            if (dir == 2) {
                shouldDismiss = true;
            } else if (dir != 0) {
                if (dir == 1) {
                    shouldDismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
                }
            } else {
                shouldDismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            }
        } else {
            // Without velocity, the view dismisses once dragged at least half its width; with
            // width 300 the threshold is 150.
            int offset = child.getLeft() - startLeft;
            int threshold = Math.round(child.getWidth() * 0.5f);
            shouldDismiss = Math.abs(offset) >= threshold;
        }
        
        if (shouldDismiss) {
            boolean runAnimation = false;
            // The view flies out one width to the right when velocity is not negative and it sits
            // at or right of its start; otherwise it flies out one width to the left.
            if (!(xvel < 0.0f)) {
                if (child.getLeft() >= startLeft) {
                    runAnimation = true;
                }
            }
            targetLeft = runAnimation ? startLeft + offsetLimit : startLeft - offsetLimit;
            shouldDismiss = true;
        } else {
            targetLeft = startLeft;
        }

        SwipeDismissBehavior swipe = behavior;
        // The settle runnable is posted on the next animation frame only when this call on the
        // behavior returns true.
        if (swipe.a.o(targetLeft, child.getTop())) {
            child.postOnAnimation(new SwipeSettleRunnable(swipe, child, shouldDismiss));
        }
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        startLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipe = behavior;
            // c is true only while the parent is asked not to intercept touches.
            swipe.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipe.c = false;
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        // Alpha stays 1 up to width times e from the start and reaches 0 at width times f. For
        // example, width 300, e 0.1 and f 0.6 give a band of 30 to 180, so a distance of 105
        // yields alpha 0.5.
        float startAlphaSwipeDistance = (float) child.getWidth() * behavior.e;
        float endAlphaSwipeDistance = (float) child.getWidth() * behavior.f;
        float distance = (float) Math.abs(left - startLeft);
        
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
            return;
        }
        
        if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
            return;
        }
        
        float alphaProgress = (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance);
        float alpha = Math.min(Math.max(0.0f, 1.0f - alphaProgress), 1.0f);
        child.setAlpha(alpha);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int currentPointerId = this.activePointerId;
        // Capture is allowed only when no pointer is active or it is the same pointer, and the
        // behavior's r check accepts the child.
        return (currentPointerId == -1 || currentPointerId == pointerId) && behavior.r(child);
    }
}
