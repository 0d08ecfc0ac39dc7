/*
 * Stand-in for androidx.activity.EdgeToEdgeApi28 (androidx.activity:activity): as API 26, and the
 * content may extend into the short edges of a display cutout.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowAdjuster28 extends WindowAdjuster26 {
    @Override
    public void adjustWindow(Window window) {
        setLayoutInDisplayCutoutMode(window.getAttributes(), WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
