/*
 * Base painter that caches alpha, color filter and layout direction, and calls the subclass
 * setters only when alpha or the filter changes. draw shrinks the drawing area to the requested
 * size and lets the subclass paint through onDraw. It then restores the transform, whether onDraw
 * returns or throws.
 */
package unnamed;

public abstract class LayoutPainter {
    public float alpha = 1.0f;
    public PaintFilter colorFilter;
    public TextDirection layoutDirection = TextDirection.Ltr;
    public PaintHolder layer;
    public abstract void setAlpha(float f);
    public abstract void setColorFilter(PaintFilter colorFilter);
    public abstract long getIntrinsicSize();
    public abstract void onDraw(DrawScope drawScope);
    /**
     * Sizes are packed longs, with the width's float bits in the high 32 bits and the height's in
     * the low 32 bits.
     */
    public final void draw(DrawScope drawScope, long size, float f, PaintFilter painter) {
        // Exact float comparison, so redrawing at the same alpha never calls setAlpha again.
        if (this.alpha != f) {
            setAlpha(f);
            this.alpha = f;
        }
        if (!ObjectEquality.areEqual(this.colorFilter, painter)) {
            setColorFilter(painter);
            this.colorFilter = painter;
        }
        TextDirection layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // Shrink the drawing area by the difference between the scope size and the requested size
        float insetRight = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        // For example, a scope width of 100 and a requested width of 80 give insetRight 20,
        // leaving an 80-wide area at the top left.
        float insetBottom = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((RenderCommands) drawScope.getDrawContext().transform).inset(0.0f, 0.0f, insetRight, insetBottom);
        // Alpha of 0 or below, or a width or height of 0 or below, skips onDraw, but the inset is
        // still undone afterwards.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                    onDraw(drawScope);
                }
            } catch (Throwable th) {
                ((RenderCommands) drawScope.getDrawContext().transform).inset(-0.0f, -0.0f, -insetRight, -insetBottom);
                // The inset is undone before rethrowing, so a failing onDraw does not leave the
                // transform shrunk.
                throw th;
            }
        }
        ((RenderCommands) drawScope.getDrawContext().transform).inset(-0.0f, -0.0f, -insetRight, -insetBottom);
    }
}
