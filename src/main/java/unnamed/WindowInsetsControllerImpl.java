/*
 * Switches the light appearance of the navigation and status bars through the window's insets
 * controller.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerImpl extends WindowInsetsControllerBase {
    public WindowInsetsControllerImpl(Window window, InsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }

    @Override
    public final void setLightNavigationBars(boolean isLight) {
        int value = isLight ? 16 : 0;
        // The mask equals the flag, so only this one appearance bit is set or cleared and the
        // other bits stay as they are.
        insetsController.setSystemBarsAppearance(value, 16);
    }

    @Override
    public final void setLightStatusBars(boolean isLight) {
        int value = isLight ? 8 : 0;
        insetsController.setSystemBarsAppearance(value, 8);
    }
}
