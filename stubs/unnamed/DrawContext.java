/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (Jetpack Compose UI graphics):
 * what a DrawScope draws on.
 */
package unnamed;

public final class DrawContext {
    private final Canvas canvas;

    public DrawContext(Canvas canvas) {
        this.canvas = canvas;
    }

    public Canvas getCanvas() {
        return canvas;
    }
}
