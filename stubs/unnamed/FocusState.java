/*
 * Stand-in for androidx.compose.ui.focus.FocusState (Jetpack Compose UI): what a focus listener
 * is told.
 */
package unnamed;

public interface FocusState {
    boolean isFocused();
}
