/*
 * Sends a back gesture to one of four kinds of target chosen by mode: 0 runs a Callback when
 * target is non-null, 1 dismisses a BackDispatcher, 2 calls BackHandler.handleBack, and any other
 * value runs a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final byte mode;
    public final Object target;

    public BackCallback(Object instance, byte mode) {
        this.mode = mode;
        this.target = instance;
    }

    public final void onBackInvoked() {
        byte var2 = mode;
        Object var1 = this.target;
        // target must be of the type its mode expects, or the cast throws ClassCastException.
        switch (var2) {
            case 0:
                Callback var4 = (Callback) var1;
                if (var4 != null) {
                    var4.run();
                }
                break;
            case 1:
                ((BackDispatcher) var1).dismiss();
                break;
            case 2:
                ((BackHandler) var1).handleBack();
                break;
            default:
                ((Runnable) var1).run();
        }
    }
}
