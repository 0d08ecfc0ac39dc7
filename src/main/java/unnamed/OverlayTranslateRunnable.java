/*
 * Runnable that restarts the action bar's vertical slide on an ActionBarOverlayLayout. It halts
 * any running hide-offset animation, then starts a translationY animation on the bar. The new
 * animator is stored in the layout with the layout's top listener attached.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayTranslateRunnable implements Runnable {
    // 0 slides the action bar back into view, any other value moves it up by its own height
    public final byte kind;
    public final ActionBarOverlayLayout layout;

    public OverlayTranslateRunnable(ActionBarOverlayLayout actionBarOverlayLayout, byte b) {
        this.kind = b;
        this.layout = actionBarOverlayLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                // Halting first stops the previous animator before mCurrentActionBarTopAnimator is
                // overwritten, so only the new animation drives translationY.
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.haltActionBarHideOffsetAnimations();
                // Example: a bar 56 pixels high is animated to translationY -56, which places it
                // fully above its resting position.
                actionBarOverlayLayout2.mCurrentActionBarTopAnimator = actionBarOverlayLayout2.mActionBarTop.animate().translationY(-actionBarOverlayLayout2.mActionBarTop.getHeight()).setListener(actionBarOverlayLayout2.mTopAnimatorListener);
                return;
        }
    }
}
