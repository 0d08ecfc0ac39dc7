/*
 * Stand-in for androidx.compose.ui.text.input.VisualTransformation (Jetpack Compose UI text; the
 * decompiled files call it TextTransform): how a field shows its value. None shows it as it is.
 */
package unnamed;

public class VisualTransformation {
    public static final VisualTransformation None = new VisualTransformation();

    public String filter(String text) {
        return text;
    }
}
