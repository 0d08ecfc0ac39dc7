/*
 * Cleans up when an action bar animation ends, chosen by kind: kind 0 ends with the container
 * gone, its transition state cleared and any pending destroy callback run, while any other kind
 * just clears the animation and relayouts the container.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class TransitionFinisher extends ComposeUpdater {
    public final ActionBarImpl owner;
    public final byte kind;

    public TransitionFinisher(ActionBarImpl actionBar, byte b) {
        super();
        this.kind = b;
        this.owner = actionBar;
    }

    @Override
    public final void onTransitionEnd() {
        byte b = this.kind;
        ActionBarImpl actionBar = this.owner;
        switch (b) {
            case 0:
                // Translations are reset only when content animations are on and a content view
                // exists.
                if (actionBar.contentAnimations && actionBar.contentView != null) {
                    actionBar.contentView.setTranslationY(0.0f);
                    actionBar.container.setTranslationY(0.0f);
                }
                // 8 is View.GONE.
                actionBar.container.setVisibility(8);
                actionBar.container.setTransitioning(false);
                actionBar.currentAnimation = null;
                ModeCallback callback = actionBar.destroyCallback;
                // The callback runs once with destroyedMode, then both fields are cleared so a
                // later end does not call it again.
                if (callback != null) {
                    callback.onDestroy(actionBar.destroyedMode);
                    actionBar.destroyedMode = null;
                    actionBar.destroyCallback = null;
                }
                View view = actionBar.overlayLayout;
                if (view != null) {
                    WeakHashMap weakHashMap = ViewRegistry.viewMap;
                    // Asks the overlay layout to reapply window insets after the container is
                    // gone.
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                actionBar.currentAnimation = null;
                actionBar.container.requestLayout();
                return;
        }
    }
}
