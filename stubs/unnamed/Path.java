/*
 * Stand-in for androidx.compose.ui.graphics.Path (Jetpack Compose UI graphics; the decompiled
 * files also call it ShapePath): the outline's commands are kept; nothing is rasterised.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    public PathFillType fillType = PathFillType.NonZero;
    public final List<float[]> points = new ArrayList<>();
    public int contours;

    /** The platform path, which a caller extends directly (its cubicTo). */
    public final android.graphics.Path path = new android.graphics.Path();

    /** The Path() factory. */
    public static Path create() {
        return new Path();
    }

    public void moveTo(float x, float y) {
        contours++;
        points.add(new float[] {x, y});
    }

    public void lineTo(float x, float y) {
        points.add(new float[] {x, y});
    }

    public void quadraticBezierTo(float x1, float y1, float x2, float y2) {
        points.add(new float[] {x2, y2});
    }

    public void close() {
    }
}
