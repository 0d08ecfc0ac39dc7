/*
 * Finishes the show or hide animation of a ScrollbarController. An end that follows a cancel is
 * ignored. Otherwise the animated value decides the state: 0 means hidden, so the state is 0 and
 * setState(0) runs; any other value sets state 2 and redraws the target view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;
    public final ScrollbarController host;

    public CollapseAnimatorListener(ScrollbarController host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android delivers onAnimationEnd after onAnimationCancel, so the flag absorbs exactly
        // that one end call and is reset for the next run.
        if (cancelled) {
            cancelled = false;
            return;
        }
        ScrollbarController svc = host;
        float val = ((Float) svc.showHideAnimator.getAnimatedValue()).floatValue();
        if (val == 0.0F) {
            svc.animationState = 0;
            svc.setState(0);
        } else {
            svc.animationState = 2;
            svc.targetView.invalidate();
        }
    }
}
