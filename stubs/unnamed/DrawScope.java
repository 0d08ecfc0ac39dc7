/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Jetpack Compose UI graphics):
 * the receiver of a draw block. The stand-in never draws, so no draw block is run by it; the
 * calls a block makes are counted, so a block can still be run on its own. Sizes, centres and
 * offsets are packed as Compose packs them: two float bit patterns in one long, x in the high half.
 */
package unnamed;

public class DrawScope {
    public float width;
    public float height;
    public int operations;
    /** Pixels per dp. */
    public float density = 1.0F;
    private DrawContext drawContext;

    /** The size, packed (width in the high half). */
    public long getSize() {
        return Offset.pack(width, height);
    }

    /** The centre of the size, packed. */
    public long getCenter() {
        return Offset.pack(width / 2.0F, height / 2.0F);
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** The canvas a block draws on directly (drawContext.canvas). */
    public DrawContext getDrawContext() {
        if (drawContext == null) {
            drawContext = new DrawContext(new Canvas(new android.graphics.Canvas()));
        }
        return drawContext;
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style), offsets packed. */
    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Stroke style,
            int defaults) {
        scope.operations++;
    }

    /** drawOval(color, topLeft, size, style) with packed offsets: counted, not drawn. */
    public static void drawOval(DrawScope scope, long color, long topLeft, long size, Stroke style) {
        scope.operations++;
    }

    /** Size.minDimension: the smaller of the packed width and height. */
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }

    public void drawPath(Path path, long color, float scale) {
        operations++;
    }

    public void drawShape(Shape shape, long color, float offsetY, float blurRadius) {
        operations++;
    }

    public void drawCircle(long color, float radius, float alpha) {
        operations++;
    }

    /** drawCircle(brush, radius, center) as the decompiled callers reach it ($default, mask last). */
    public static void drawCircle(DrawScope scope, Brush brush, float radius, long center, int defaults) {
        scope.operations++;
    }

    /** drawCircle(color, radius, center, style) as the decompiled callers reach it ($default, mask last). */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, Stroke style, int defaults) {
        scope.operations++;
    }

    /** drawLine(color, start, end, strokeWidth) as the decompiled callers reach it ($default, mask last). */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int defaults) {
        scope.operations++;
    }

    /** drawPath(path, brush, alpha, style) as the decompiled callers reach it ($default, mask last). */
    public static void drawPath(DrawScope scope, Path path, Brush brush, float alpha, Stroke style, int defaults) {
        scope.operations++;
    }

    /** drawPath(path, color, style) as the decompiled callers reach it ($default, mask last). */
    public static void drawPath(DrawScope scope, Path path, long color, Stroke style, int defaults) {
        scope.operations++;
    }

    public void drawArc(long color, float startAngle, float sweepAngle, float strokeWidth) {
        operations++;
    }

    public void drawRect(Brush brush, float alpha) {
        operations++;
    }

    /** drawRect(color, topLeft, size) with packed offsets (Offset.pack). */
    public void drawRect(long color, long topLeft, long size) {
        operations++;
    }

    /** drawContent of a drawWithContent block. */
    public void drawContent() {
        operations++;
    }
}
