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

    /** The size drawn into, packed (width in the high half). */
    public long size;
    /** The transforms (rotate) applied to the canvas. */
    public final DrawTransform transform = new DrawTransform();

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** withTransform's cleanup: the canvas restored and the size put back. */
    public static void restoreDrawContext(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
