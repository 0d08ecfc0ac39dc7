/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester (Jetpack Compose UI; the decompiled files
 * also call it FocusTarget): moves focus to the component it is attached to. Nothing holds focus
 * here, so a request only counts.
 */
package unnamed;

public final class FocusRequester {
    public int requests;

    public void requestFocus() {
        requests++;
    }

    // ---- used by the sign-in screens ----

    /** FocusRequester.Default: the requester a field uses when given no other. */
    public static final FocusRequester Default = new FocusRequester();

    /** The companion the decompiled callers touch before reading Default. */
    public static final Object Companion = new Object();
}
