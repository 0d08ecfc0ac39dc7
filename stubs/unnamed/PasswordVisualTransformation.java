/*
 * Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation (Jetpack Compose UI
 * text; the decompiled files call it PasswordMask): shows each character as a bullet.
 */
package unnamed;

public final class PasswordVisualTransformation extends VisualTransformation {
    @Override
    public String filter(String text) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            masked.append('\u2022');
        }
        return masked.toString();
    }
}
