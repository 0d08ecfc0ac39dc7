/*
 * Animator update listener that does one of two things per frame, chosen by kind. Kind 0 copies
 * the animated Float onto the fade controller's view alpha; kind 1 invalidates the parent of the
 * overlay's content view so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    public AlphaAnimatorListener(FadeController target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * The view argument is not stored; only the controller is kept as target.
     */
    public AlphaAnimatorListener(OverlayController target, View view) {
        this.kind = 1;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ViewController controller = (FadeController) target;
                // The animator must produce Float values, or this cast throws.
                float alpha = (Float) valueAnimator.getAnimatedValue();
                controller.view.setAlpha(alpha);
                return;
            default:
                ((View) ((OverlayViews) ((OverlayController) target).views).content.getParent()).invalidate();
                return;
        }
    }
}
