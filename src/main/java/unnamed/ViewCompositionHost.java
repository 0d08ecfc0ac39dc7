/*
 * Creates and releases layer handles for a view, with getSource and attach both holding lock. If
 * the view is already attached at construction, the constructor registers the config callbacks
 * with the application context, and it also adds an AttachListener. getSource uses
 * PlatformLayerImpl from API 29 on. Below that it tries ViewLayerImpl and switches to
 * OverlayLayerImpl once that construction throws. The overlay container is created lazily and
 * reused.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.colitulu.R;

public final class ViewCompositionHost implements SourceSink {
    /**
     * Static, so after one ViewLayerImpl failure every host in the process takes the overlay path.
     */
    public static boolean useWindowFallback = true;
    public final t6 view;
    public final Object lock;
    public final ConfigCallbacks callbacks;
    /** True once {@code callbacks} is registered with the application. */
    public boolean registered;
    public LayerContainerView overlay;
    public ViewCompositionHost(t6 view) {
        this.view = view;
        this.lock = new Object();
        this.callbacks = new ConfigCallbacks();
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!this.registered) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.registered = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachListener(this, (byte) 0));
    }

    @Override
    public final void attach(LayerHandle subcomposeMeasureScope) {
        synchronized (this.lock) {
            // The released flag is set before release, so a second attach of the same handle does
            // nothing.
            if (!subcomposeMeasureScope.released) {
                subcomposeMeasureScope.released = true;
                subcomposeMeasureScope.release();
                return;
            }
        }
    }

    @Override
    public final LayerHandle getSource() {
        LayerHandle scope;
        synchronized (this.lock) {
            t6 view = this.view;
            boolean attached = Build.VERSION.SDK_INT >= 29;
            if (attached) {
                // prepareView is only needed and only called on API 29 and above.
                LayerApiHelper.prepareView(view);
            }

            LayerImpl recomposer;
            if (Build.VERSION.SDK_INT >= 29) {
                recomposer = new PlatformLayerImpl();
            } else if (!this.useWindowFallback) {
                recomposer = new OverlayLayerImpl(this.getOrCreateOverlay(this.view));
            } else {
                try {
                    recomposer = new ViewLayerImpl(this.view, new LayerCanvas(), new LayerDrawScope());
                } catch (Throwable unavailable) {
                    // Fall back to the overlay implementation from now on.
                    this.useWindowFallback = false;
                    recomposer = new OverlayLayerImpl(this.getOrCreateOverlay(this.view));
                }
            }

            scope = new LayerHandle(recomposer);
        }
        return scope;
    }

    /**
     * Called only from within getSource's lock. The first call adds a non-clipping container as
     * the view's last child, tagged with hide_graphics_layer_in_inspector_tag, and later calls
     * return that same container.
     */
    public final OverlayParent getOrCreateOverlay(t6 view) {
        LayerContainerView existing = this.overlay;
        if (existing == null) {
            Context context = view.getContext();
            LayerContainerView vg = new LayerContainerView(context);
            vg.setClipChildren(false);
            vg.setClipToPadding(false);
            vg.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            view.addView(vg, -1);
            this.overlay = vg;
            return vg;
        }
        return existing;
    }
}
