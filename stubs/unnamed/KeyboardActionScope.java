/*
 * Stand-in for androidx.compose.foundation.text.KeyboardActionScope (Jetpack Compose
 * foundation): what an IME action handler receives; defaultKeyboardAction runs the action's
 * default (moving focus or closing the keyboard), which has no effect here.
 */
package unnamed;

public final class KeyboardActionScope {
    public int defaultActions;

    public void defaultKeyboardAction(int imeAction) {
        defaultActions++;
    }
}
