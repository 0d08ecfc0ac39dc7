/*
 * Stand-in for androidx.compose.ui.window.DialogProperties (Jetpack Compose UI), in the R8 form
 * with the defaults mask the decompiled callers pass (they call it DialogOptions). Nothing reads
 * the values: the dialog is a node of the tree.
 */
package unnamed;

public final class DialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final Object securePolicy;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, Object securePolicy, boolean usePlatformDefaultWidth,
            boolean decorFitsSystemWindows, int defaults) {
        this.dismissOnBackPress = (defaults & 1) != 0 || dismissOnBackPress;
        this.dismissOnClickOutside = (defaults & 2) != 0 || dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = (defaults & 8) != 0 || usePlatformDefaultWidth;
        this.decorFitsSystemWindows = (defaults & 16) != 0 || decorFitsSystemWindows;
    }

    /** The form with the two dismiss flags packed (bit 0 back press, bit 1 click outside). */
    public DialogProperties(int flags, boolean usePlatformDefaultWidth) {
        this((flags & 1) != 0, (flags & 2) != 0, null, usePlatformDefaultWidth, true, 0);
    }
}
