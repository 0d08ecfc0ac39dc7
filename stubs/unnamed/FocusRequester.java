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
}
