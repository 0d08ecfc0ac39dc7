/*
 * Keeps a host reference and a duration-scale listener; unregisterScaleListener removes that
 * listener from ValueAnimator, clears the field, and reports whether the removal succeeded.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorScaleObserver {
    public final ScaleHost host;
    public ScaleListener scaleChangeListener;

    public AnimatorScaleObserver(ScaleHost host) {
        this.host = host;
    }

    public final boolean unregisterScaleListener() {
        boolean unregistered = ValueAnimator.unregisterDurationScaleChangeListener(this.scaleChangeListener);
        this.scaleChangeListener = null;
        return unregistered;
    }
}
