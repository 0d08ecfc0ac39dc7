/*
 * Appends an arc to a path that carries a matrix. The path is mapped back through the matrix
 * inverse, the arc from the stored bounds and angles is added there, and the path is mapped
 * forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcSegment extends PathTransform {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * One rect is shared by every instance and overwritten on each call, so it holds a segment's
     * bounds only between set and arcTo.
     */
    public static final RectF sharedRect = new RectF();
    public float startAngle;
    public float sweepAngle;

    public ArcSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transform(Matrix transform, Path receiver) {
        Matrix inverseTransform = this.matrix;
        transform.invert(inverseTransform);
        receiver.transform(inverseTransform);
        RectF rect = sharedRect;
        rect.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo is false, so a line joins the path's current point to the start of the arc.
        receiver.arcTo(rect, this.startAngle, this.sweepAngle, false);
        receiver.transform(transform);
    }
}
