/*
 * Stand-in for androidx.activity.EdgeToEdgeApi29 (androidx.activity:activity): as API 28, and the
 * system draws no contrast scrim of its own behind the bars.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowAdjusterBase extends WindowAdjuster28 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarColor(navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED);
    }
}
