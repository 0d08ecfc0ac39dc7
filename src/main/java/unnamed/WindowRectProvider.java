/*
 * Gives an Activity's window bounds as a Rect; provider holds the DefaultRectProvider instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowRectProvider {

    DefaultRectProvider provider = DefaultRectProvider.INSTANCE;

    Rect getWindowBounds(Activity activity);
}
