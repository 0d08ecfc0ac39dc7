/*
 * Picks a window insets animation implementation by API level. From API 30 the platform animation
 * is wrapped; below that a compat version is built from the same type mask, interpolator and
 * duration. setCallback installs a callback on a view with the same split: below API 30 the
 * callback is wrapped in a listener that is stored as a view tag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.colitulu.R;

public final class InsetsAnimationCompat {
    public BuilderImpl mImpl;

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            mImpl = new PlatformInsetsAnimation(InsetsAnimationFactory.createAnimation(typeMask, interpolator, durationMillis));
        } else {
            mImpl = new CompatInsetsAnimation(typeMask, interpolator, durationMillis);
        }
    }

    public static void setCallback(View view, InsetsAnimationCallback compat) {
        if (Build.VERSION.SDK_INT >= 30) {
            PlatformInsetsAnimation.setCallback(view, compat);
            return;
        }
        PathInterpolator pathInterpolator = CompatInsetsAnimation.DEFAULT_INTERPOLATOR;
        InsetsListenerWrapper insetsListener = null;
        if (compat != null) {
            insetsListener = new InsetsListenerWrapper(view, compat);
        }
        // Storing null here clears any earlier wrapper when compat is null.
        view.setTag(R.id.tag_window_insets_animation_callback, insetsListener);
        // The listener becomes the view's apply-insets listener only when neither of these tags is
        // set, so it does not replace dispatch already set up through them.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(insetsListener);
        }
    }
}
