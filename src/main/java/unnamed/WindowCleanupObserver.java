/*
 * Lifecycle observer whose mode byte picks one of two cleanups for the host activity: mode 0
 * cancels pending input on ON_STOP, and any other mode releases the activity's context, store and
 * draw reporter on ON_DESTROY.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class WindowCleanupObserver implements Processor {
    public final byte mode;
    public final HostActivity activity;

    public WindowCleanupObserver(HostActivity componentActivity, byte mode) {
        this.mode = mode;
        this.activity = componentActivity;
    }

    @Override
    public final void process(LifecycleSource source, LifecycleEvent event) {
        switch (this.mode) {
            case 0:
                HostActivity componentActivity = this.activity;
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = componentActivity.getWindow();
                    // The window may be null, and peekDecorView returns null when no decor view
                    // has been created yet; in either case nothing is done.
                    View peekDecorView = window == null ? null : window.peekDecorView();
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    } else {
                        return;
                    }
                }
                return;

            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    HostActivity ComponentActivity = this.activity;
                    ComponentActivity.contextHolder.context = null;
                    // During a configuration change the store is kept; it is cleared only when the
                    // activity is destroyed for another reason.
                    if (!ComponentActivity.isChangingConfigurations()) {
                        ComponentActivity.getStore().clear();
                    }
                    DrawReporter oloader = ComponentActivity.drawReporter;
                    Activity activity = oloader.activity;
                    // The reporter is removed both as a posted callback and as a draw listener on
                    // the decor view.
                    activity.getWindow().getDecorView().removeCallbacks(oloader);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(oloader);
                }
                return;
        }
    }
}
