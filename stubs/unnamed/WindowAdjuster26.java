/*
 * Stand-in for androidx.activity.EdgeToEdgeApi26 (androidx.activity:activity): as API 23, and the
 * navigation bar icons follow its style too.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowAdjuster26 extends WindowAdjusterLegacy {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        decorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        setLightBars(view, !statusBarIsDark, !navigationBarIsDark);
    }
}
