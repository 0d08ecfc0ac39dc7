/*
 * Applies display cutout layout mode 3 to a window's layout attributes.
 */
package unnamed;

import android.view.Window;

public class DialogWindowHelper extends WindowAdjusterBase {
    @Override
    public void adjustWindow(Window window) {
        window.getClass();
        WindowAdjuster28.setLayoutInDisplayCutoutMode(window.getAttributes(), 3);
    }
}
