/*
 * Draws a stored brush as a rectangle into the DrawingScope passed to invoke, at the fixed left
 * and top offsets and with the stored paint style.
 */
package unnamed;

public final class SurfaceDrawAction implements UnaryAction {
    public final PaintBrush surface;
    public final long left;
    public final long top;
    public final PaintStyle paint;

    public SurfaceDrawAction(SurfaceBrush brush, long left, long top, PaintStyle style) {
        this.surface = brush;
        this.left = left;
        this.top = top;
        this.paint = style;
    }

    @Override
    public final Object invoke(Object p0) {
        DrawingScope scope = (DrawingScope) p0;
        long l = this.top;
        // prepare runs on the scope before drawRect. The 0.0F and 104 arguments go through
        // unchanged.
        scope.prepare();
        DrawFunctions.drawRect(scope, this.surface, this.left, l, 0.0F, this.paint, 104);
        return UnitValue.INSTANCE;
    }
}
