/*
 * Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (Jetpack Compose UI): the
 * screens hide the keyboard before they submit. The host shows no keyboard, so it only counts.
 */
package unnamed;

public final class SoftwareKeyboardController {
    public int hides;

    public void hide() {
        hides++;
    }
}
