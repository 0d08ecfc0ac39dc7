/*
 * Stand-in for androidx.activity.EdgeToEdgeImpl (androidx.activity:activity): what enableEdgeToEdge
 * does to a window on one range of SDK levels.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeImpl {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustWindow(Window window);
}
