/*
 * Detects a drag that leaves a view and hands the rest of that gesture to a popup's list. On
 * ACTION_DOWN two PressRunnable tasks are posted; up, cancel, or leaving the slop area removes
 * them. Leaving the area calls onForwardStart, and if that returns true, consumed is set. From
 * then on each event is shifted into the list's coordinates and passed to onForwardedEvent. This
 * continues until the list declines, the gesture ends or the popup is no longer shown, and then
 * onForwardStop decides whether forwarding ends. Subclasses supply the popup and decide whether
 * forwarding starts.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class LongPressTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    /**
     * The midpoint of the two system timeouts. For example, a 100 ms tap and a 500 ms long press
     * give 300 ms.
     */
    public final int longPressDelay;
    /**
     * Pointer id captured on ACTION_DOWN; reset to -1 on detach.
     */
    public int activePointerId;
    /**
     * True while events are forwarded; the next onTouch call reads it as wasForwarding.
     */
    public boolean consumed;
    /**
     * Scratch buffer for getLocationOnScreen, reused on every forwarded event instead of
     * allocating.
     */
    public final int[] location;
    public PressRunnable tapTask;
    public PressRunnable longPressTask;

    public LongPressTouchListener(View targetView) {
        this.location = new int[2];
        this.view = targetView;
        targetView.setLongClickable(true);
        // Listening for attach changes lets onViewDetachedFromWindow reset the forwarding state.
        this.view.addOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
        this.touchSlop = ViewConfiguration.get(this.view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        this.longPressDelay = (int)((longPressTimeout + this.tapTimeout) / 2);
    }

    /**
     * The tasks are created lazily on the first ACTION_DOWN, so either may still be null here.
     */
    public final void clearCallbacks() {
        final PressRunnable longPressTask = this.longPressTask;
        if (longPressTask != null) {
            this.view.removeCallbacks((Runnable)longPressTask);
        }

        final PressRunnable tapTask = this.tapTask;
        if (tapTask != null) {
            this.view.removeCallbacks((Runnable)tapTask);
        }

    }

    public abstract PopupHandle getPopup();

    public abstract boolean onForwardStart();

    /**
     * The return value decides the outcome in onTouch: true clears consumed and ends forwarding,
     * while false keeps consumed set so forwarding continues.
     */
    public boolean onForwardStop() {
        final PopupHandle host = this.getPopup();
        if (host != null && host.isShowing()) {
            host.dismiss();
        }

        return true;
    }

    // While forwarding, events go to the popup's list; otherwise a drag past the slop starts forwarding.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.consumed;
        View target = this.view;
        boolean result;
        Label29: {
            if (wasForwarding) {
                PopupHandle host = this.getPopup();
                if (host != null && host.isShowing()) {
                    PopupListView list = host.getListView();
                    if (list != null && list.isShown()) {
                        MotionEvent forwarded = MotionEvent.obtainNoHistory(event);
                        int[] loc = this.location;
                        // Adding the view's screen position and subtracting the list's turns
                        // view-local coordinates into list-local ones. For example, a view at x
                        // 40, a list at x 10 and an event at x 5 give 35.
                        target.getLocationOnScreen(loc);
                        forwarded.offsetLocation(loc[0], loc[1]);
                        list.getLocationOnScreen(loc);
                        forwarded.offsetLocation(-loc[0], -loc[1]);
                        boolean handled = list.onForwardedEvent(forwarded, this.activePointerId);
                        forwarded.recycle();
                        int action = event.getActionMasked();
                        // Forwarding continues only while the list handles the event and the
                        // gesture is not over. Up or cancel always fall through to onForwardStop.
                        if (handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                            result = true;
                            break Label29;
                        }
                    }
                }

                result = !this.onForwardStop();
            } else {
                result = false;
                if (target.isEnabled()) {
                    int action = event.getActionMasked();
                    if (action == MotionEvent.ACTION_DOWN) {
                        // Only the pointer at index 0 is tracked; later moves look it up by this
                        // id.
                        this.activePointerId = event.getPointerId(0);
                        PressRunnable tap = this.tapTask;
                        if (tap == null) {
                            tap = new PressRunnable(this, (byte)0);
                            this.tapTask = tap;
                        }

                        target.postDelayed((Runnable)tap, (long)this.tapTimeout);
                        PressRunnable longPress = this.longPressTask;
                        if (longPress == null) {
                            longPress = new PressRunnable(this, (byte)1);
                            this.longPressTask = longPress;
                        }

                        target.postDelayed((Runnable)longPress, (long)this.longPressDelay);
                    } else if (action == MotionEvent.ACTION_UP) {
                        this.clearCallbacks();
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        int pointerIndex = event.findPointerIndex(this.activePointerId);
                        // A negative index means the tracked pointer is not in this event, so the
                        // move is ignored.
                        if (pointerIndex >= 0) {
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);
                            float slop = this.touchSlop;
                            float minimum = -slop;
                            // The allowed area is the view's size grown by touchSlop on each side.
                            // For example, slop 8 and width 100 keep x from -8 up to just below
                            // 108 inside.
                            if (!(x >= minimum) || !(y >= minimum) || !(x < (float)(target.getRight() - target.getLeft()) + slop)
                                    || !(y < (float)(target.getBottom() - target.getTop()) + slop)) {
                                this.clearCallbacks();
                                // Stops the parent from intercepting the rest of the gesture once
                                // the finger has left the view.
                                target.getParent().requestDisallowInterceptTouchEvent(true);
                                if (this.onForwardStart()) {
                                    result = true;
                                }
                            }
                        }
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        this.clearCallbacks();
                    }
                }

                // When forwarding begins, the view itself receives a synthetic ACTION_CANCEL,
                // ending its own handling of this gesture.
                if (result) {
                    long end = SystemClock.uptimeMillis();
                    MotionEvent cancel = MotionEvent.obtain(end, end, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                    target.onTouchEvent(cancel);
                    cancel.recycle();
                }
            }
        }

        this.consumed = result;
        // The event that ends forwarding is still reported as handled, because wasForwarding is
        // true.
        return result || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching ends any forwarding and forgets the tracked pointer.
        this.consumed = false;
        this.activePointerId = -1;
        final PressRunnable tapTask = this.tapTask;
        if (tapTask != null) {
            this.view.removeCallbacks((Runnable)tapTask);
        }

    }
}
