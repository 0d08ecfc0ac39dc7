/*
 * Reads the current window bounds from WindowManager. computeWindowMetrics pairs the bounds with
 * display density, and getWindowBounds returns the activity's bounds alone. Neither instance holds
 * state, so both give the same results. getCurrentWindowMetrics needs API level 30 or later.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements WindowRectProvider, WindowMetricsSource {
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();
    public static final WindowBoundsProvider SECONDARY_INSTANCE = new WindowBoundsProvider();

    @Override
    public WindowMetricsResult computeWindowMetrics(ContextWrapper contextWrapper, EventCallback eventCallback) {
        WindowManager windowManager = contextWrapper.getSystemService(WindowManager.class);
        float density = contextWrapper.getResources().getDisplayMetrics().density;
        // Throws NullPointerException if the bounds are null, before a result is built.
        return new WindowMetricsResult(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public Rect getWindowBounds(final Activity activity) {
        final Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        // Forces a NullPointerException here if the bounds are null.
        bounds.getClass();
        return bounds;
    }
}
