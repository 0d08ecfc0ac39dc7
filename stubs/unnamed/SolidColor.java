/*
 * Stand-in for androidx.compose.ui.graphics.SolidColor (Jetpack Compose UI graphics; the
 * decompiled files also call it SolidBrush): a brush of one colour.
 */
package unnamed;

public final class SolidColor extends Brush {
    public SolidColor(long color) {
        super("solid", color);
    }
}
