/*
 * Wraps an android.graphics.Path and adds shapes, bounds, boolean combination and fill type on top
 * of it. bounds and radii are scratch buffers allocated on first use and overwritten by each later
 * call instead of being reallocated. Shapes are added through static helpers that always use
 * counter-clockwise winding, and path-ops and fill types arrive as int codes that are mapped onto
 * Path enums.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {

    // Backing fields
    public final Path path;
    public Matrix matrix;
    /**
     * Scratch rectangle shared by addRectangle, addRoundRect and getBounds; its contents only hold
     * the latest call's values.
     */
    public RectF bounds;
    /**
     * Eight floats, an x,y pair per corner, in the order Path.addRoundRect expects: top-left,
     * top-right, bottom-right, bottom-left.
     */
    public float[] radii;

    public PathWrapper(Path path) {
        this.path = path;
    }

    // Method: appendPath
    public static void appendPath(PathWrapper pathWrapper, PathWrapper other) {
        // Float.intBitsToFloat(0) is 0.0f, so the other path is appended with no offset.
        pathWrapper.path.addPath(other.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    // Method: addRectangle
    public static void addRectangle(PathWrapper pathWrapper, fz2 rectangle) {
        // Winding is fixed to counter-clockwise, so the switch below always picks
        // Path.Direction.CCW.
        mq2 windingDirection = mq2.CounterClockwise;
        float left = rectangle.a;
        // Field a is the left edge, b the top, c the right and d the bottom.
        float bottom = rectangle.d;
        float right = rectangle.c;
        float top = rectangle.b;
        // Any NaN edge leads to x9.b before the rectangle is set.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            x9.b("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = pathWrapper.bounds;
        if (rect == null) {
            rect = new RectF();
            pathWrapper.bounds = rect;
        }
        rect.set(left, top, right, bottom);
        Path p = pathWrapper.path;
        RectF rectF = pathWrapper.bounds;
        Path.Direction direction;
        switch (windingDirection) {
            case CounterClockwise:
                direction = Path.Direction.CCW;
                break;
            case Clockwise:
                direction = Path.Direction.CW;
                break;
            default:
                pr1.d();
                return;
        }
        p.addRect(rectF, direction);
    }

    // Method: addRoundRect
    public static void addRoundRect(PathWrapper pathWrapper, o43 roundRect) {
        mq2 windingDirection = mq2.CounterClockwise;
        RectF rect = pathWrapper.bounds;
        if (rect == null) {
            rect = new RectF();
            pathWrapper.bounds = rect;
        }
        float left = roundRect.a;
        long bottomLeft = roundRect.h;
        long bottomRight = roundRect.g;
        long topRight = roundRect.f;
        long topLeft = roundRect.e;
        rect.set(left, roundRect.b, roundRect.c, roundRect.d);
        float[] radii = pathWrapper.radii;
        if (radii == null) {
            radii = new float[8];
            pathWrapper.radii = radii;
        }
        // each corner radius packs x in the high and y in the low 32 bits
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        // Example: packed 0x40800000_40000000 gives x 4.0f from the high half and y 2.0f from the
        // low half; the mask keeps the low 32 bits before the int cast.
        radii[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path p = pathWrapper.path;
        RectF rectF = pathWrapper.bounds;
        float[] cornerRadii = pathWrapper.radii;
        Path.Direction direction;
        switch (windingDirection) {
            case CounterClockwise:
                direction = Path.Direction.CCW;
                break;
            case Clockwise:
                direction = Path.Direction.CW;
                break;
            default:
                pr1.d();
                return;
        }
        p.addRoundRect(rectF, cornerRadii, direction);
    }

    // Method: getBounds
    public final fz2 getBounds() {
        RectF rectF = this.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
        }
        // Exact bounds are computed into the scratch rectangle, then copied into a new fz2, so the
        // caller never holds the shared buffer.
        this.path.computeBounds(rectF, true);
        return new fz2(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    // Method: lineTo
    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    // Method: moveTo
    public final void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    // Method: combine
    public final boolean combine(PathWrapper pathWrapper, PathWrapper p2, int pathOp) {
        Path.Op op;
        // Codes map as 0 DIFFERENCE, 1 INTERSECT, 2 UNION, 4 REVERSE_DIFFERENCE, and any other
        // code, such as 3, to XOR.
        if (pathOp == 0) {
            op = Path.Op.DIFFERENCE;
        } else {
            if (pathOp == 1) {
                op = Path.Op.INTERSECT;
            } else {
                if (pathOp == 4) {
                    op = Path.Op.REVERSE_DIFFERENCE;
                } else {
                    op = pathOp == 2 ? Path.Op.UNION : Path.Op.XOR;
                }
            }
        }
        // Both parameters are typed PathWrapper, so these checks fail only for null, which reaches
        // pr1.i and returns false.
        if (!(pathWrapper instanceof PathWrapper)) {
            pr1.i("Unable to obtain android.graphics.Path");
            return false;
        }
        Path p1 = pathWrapper.path;
        if (!(p2 instanceof PathWrapper)) {
            pr1.i("Unable to obtain android.graphics.Path");
            return false;
        }
        Path p2p = p2.path;
        // The result of the op replaces this wrapper's own path, and the return value is Path.op's
        // success flag.
        return this.path.op(p1, p2p, op);
    }

    // Method: quadTo
    public final void quadTo(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    // Method: reset
    public final void reset() {
        path.reset();
    }

    // Method: setFillType
    public final void setFillType(int pathFillType) {
        // Code 1 selects even-odd; every other value selects winding.
        Path.FillType fillType = pathFillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
        path.setFillType(fillType);
    }
}
