/*
 * Stand-in for androidx.activity.EdgeToEdgeApi23 (androidx.activity:activity): content is drawn
 * behind the bars, the status bar takes the scrim and its icons follow the style.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowAdjusterLegacy implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        decorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        // EdgeToEdgeApi23 uses the dark scrim whatever navigationBarIsDark says.
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        // On API 26 and up this clears the light navigation flag, which EdgeToEdgeApi23 leaves
        // untouched.
        setLightBars(view, !statusBarIsDark, false);
    }

    @Override
    public void adjustWindow(Window window) {
    }

    static void decorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
        } else {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decor.setSystemUiVisibility(fits ? flags & ~layoutFlags : flags | layoutFlags);
        }
    }

    @SuppressWarnings("deprecation")
    static void setLightBars(View view, boolean lightStatus, boolean lightNavigation) {
        int flags = view.getSystemUiVisibility();
        flags = lightStatus ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (Build.VERSION.SDK_INT >= 26) {
            flags = lightNavigation ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        view.setSystemUiVisibility(flags);
    }
}
