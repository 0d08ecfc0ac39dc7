/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Jetpack Compose UI graphics):
 * the receiver of a draw block. The stand-in never draws, so no draw block is run by it; the
 * calls a block makes are counted, so a block can still be run on its own.
 */
package unnamed;

public class DrawScope {
    public float width;
    public float height;
    public int operations;

    public void drawPath(Path path, long color, float scale) {
        operations++;
    }

    public void drawShape(Shape shape, long color, float offsetY, float blurRadius) {
        operations++;
    }

    public void drawCircle(long color, float radius, float alpha) {
        operations++;
    }

    public void drawArc(long color, float startAngle, float sweepAngle, float strokeWidth) {
        operations++;
    }

    public void drawRect(Brush brush, float alpha) {
        operations++;
    }

    /** drawContent of a drawWithContent block. */
    public void drawContent() {
        operations++;
    }
}
