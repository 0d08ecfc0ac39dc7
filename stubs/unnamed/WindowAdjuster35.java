/*
 * Stand-in for androidx.activity.EdgeToEdgeApi35 (androidx.activity:activity): on API 35 the bars
 * are always transparent, so only the contrast, icon and cutout settings apply.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowAdjuster35 extends WindowAdjusterBase {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        decorFitsSystemWindows(window, false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED);
        setLightBars(view, !statusBarIsDark, !navigationBarIsDark);
    }

    @Override
    public void adjustWindow(Window window) {
        setLayoutInDisplayCutoutMode(window.getAttributes(), WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS);
    }
}
