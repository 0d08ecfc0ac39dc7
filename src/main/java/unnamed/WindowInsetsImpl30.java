/*
 * Insets implementation over a platform WindowInsets. The system-gesture, mandatory-system-gesture
 * and tappable-element insets are each converted to EdgeInsets on first request and cached in
 * their own field. inset asks the platform WindowInsets for a reduced copy and wraps it in a new
 * WindowInsetsCompat. setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl30 extends WindowInsetsBase {
    /**
     * Null means not yet computed; each getter fills its own field on first use and returns the
     * cached value after that.
     */
    public EdgeInsets systemGestureInsets = null;
    public EdgeInsets mandatorySystemGestureInsets = null;
    public EdgeInsets tappableElementInsets = null;

    public WindowInsetsImpl30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        EdgeInsets mandatorySystemGestureInsets = this.mandatorySystemGestureInsets;
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets =
                    EdgeInsets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
            this.mandatorySystemGestureInsets = mandatorySystemGestureInsets;
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        EdgeInsets systemGestureInsets = this.systemGestureInsets;
        if (systemGestureInsets == null) {
            systemGestureInsets =
                    EdgeInsets.fromPlatform(this.platformInsets.getSystemGestureInsets());
            this.systemGestureInsets = systemGestureInsets;
        }
        return systemGestureInsets;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        EdgeInsets tappableElementInsets = this.tappableElementInsets;
        if (tappableElementInsets == null) {
            tappableElementInsets =
                    EdgeInsets.fromPlatform(this.platformInsets.getTappableElementInsets());
            this.tappableElementInsets = tappableElementInsets;
        }
        return tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // WindowInsets.inset returns a new platform object with each side reduced by the given
        // amounts, and null is passed as the view.
        return WindowInsetsCompat.wrapInsets(null,
                this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(EdgeInsets stableInsets) {
        // Noop.
    }

    /**
     * Copy constructor. Only the base state is passed on, so this instance's three caches start
     * empty again.
     */
    public WindowInsetsImpl30(WindowInsetsCompat windowInsetsCompat, WindowInsetsImpl30 other) {
        super(windowInsetsCompat, other);
    }
}
