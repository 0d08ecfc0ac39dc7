/*
 * Routes window insets on a view through listeners kept in the view's tags.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.colitulu.R;

public abstract class WindowInsetsHelper {
    public static void dispatchApplyWindowInsets(WindowInsets insets, View view) {
        // The listener stored under the animation callback tag is called directly; if none is
        // stored, nothing happens.
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, insets);
        }
    }

    public static WindowInsetsCompat computeSystemInsets(View view, WindowInsetsCompat compat, Rect rect) {
        // When the compat object has no platform insets, the rectangle is emptied and the input is
        // returned unchanged. Otherwise the view computes its system insets and fills rect.
        WindowInsets insets = compat.toWindowInsets();
        if (insets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view, view.computeSystemWindowInsets(insets, rect));
        }
        rect.setEmpty();
        return compat;
    }

    public static void setCompatInsetsListener(View view, InsetsListener listener) {
        CompatInsetsListener wrapper;
        if (listener != null) {
            wrapper = new CompatInsetsListener(view, listener);
        } else {
            wrapper = null;
        }
        // Below API 30 the wrapper, or null, is also kept in a tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, wrapper);
        }
        // Compat dispatch installs its own listener.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        // Without compat dispatch, the wrapper becomes the view's listener. With a null listener,
        // the animation callback listener from the tag is restored instead.
        if (wrapper != null) {
            view.setOnApplyWindowInsetsListener(wrapper);
            return;
        }
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
    }
}
