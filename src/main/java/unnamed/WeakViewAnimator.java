/*
 * Forwards animation settings to a View's animate() animator through a weak reference, so each
 * call quietly does nothing once the view has been collected. Duration, listener, alpha and
 * translationY are set by separate calls, each fetching view.animate() again, and cancel stops the
 * running animation.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {
    public final WeakReference viewRef;

    /**
     * The view is held weakly, so this wrapper does not keep it alive.
     */
    public WeakViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancel() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    /**
     * A null argument clears the listener; otherwise the bridge receives both the callbacks and
     * the view.
     */
    public final void setListener(LifecycleCallbacks lifecycleCallbacks) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (lifecycleCallbacks != null) {
                view.animate().setListener(new AnimatorListenerBridge(lifecycleCallbacks, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
