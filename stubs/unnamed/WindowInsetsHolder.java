/*
 * Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (Compose foundation; c64 and
 * bd1.q(composer) in the decompiled files): the system bar insets of the host view, read from its
 * root window insets when asked (.e -> navigationBars, .e() -> getInsets(), .d -> bottom).
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    /** One holder per host view. */
    public static final WeakHashMap<View, WindowInsetsHolder> viewMap = new WeakHashMap<>();

    public final AndroidWindowInsets navigationBars;
    /** The status bar's insets (the decompiled layoutOf(composer).header). */
    public final AndroidWindowInsets statusBars;
    /** The keyboard's insets (the decompiled holder's c). */
    public final AndroidWindowInsets ime;

    private WindowInsetsHolder(View view) {
        this.navigationBars = new AndroidWindowInsets(view, WindowInsets.Type.navigationBars());
        this.statusBars = new AndroidWindowInsets(view, WindowInsets.Type.statusBars());
        this.ime = new AndroidWindowInsets(view, WindowInsets.Type.ime());
    }

    public static WindowInsetsHolder current(Composer composer) {
        View view = (View) ((ComposerImpl) composer).consume(AndroidCompositionLocals.LocalView);
        synchronized (viewMap) {
            return viewMap.computeIfAbsent(view, WindowInsetsHolder::new);
        }
    }

    /** The insets of one type of system bar. */
    public static final class AndroidWindowInsets {
        private final View view;
        private final int type;

        AndroidWindowInsets(View view, int type) {
            this.view = view;
            this.type = type;
        }

        public Insets getInsets() {
            WindowInsets insets = view.getRootWindowInsets();
            return insets == null ? Insets.NONE : insets.getInsets(type);
        }
    }
}
