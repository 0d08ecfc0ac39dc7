/*
 * Holds a Path, several Paints and shared color and gradient-stop tables for drawing shadows, all
 * created as static constants or when the object is built.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public static final int[] SHADOW_COLORS_3 = new int[]{0, 0, 0};
    public static final float[] SHADOW_STOPS_3 = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] SHADOW_COLORS_4 = new int[]{0, 0, 0, 0};
    public static final float[] SHADOW_STOPS_4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public final Paint strokePaint = new Paint();
    public final Paint ambientPaint = new Paint();
    /**
     * Three shades of the same base color at alpha 68, 20 and 0, strongest first; the constructor
     * applies the strongest to ambientPaint.
     */
    public final int ambientColorStrong = ColorMath.withAlpha(-16777216, 68);
    public final int ambientColorMedium = ColorMath.withAlpha(-16777216, 20);
    public final int ambientColorWeak = ColorMath.withAlpha(-16777216, 0);
    public final Paint blurPaint;
    public final Paint blurPaintCopy;

    public ShadowPaints() {
        this.ambientPaint.setColor(this.ambientColorStrong);
        this.strokePaint.setColor(0);
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        // Copied after FILL is set, so the copy starts with the same flags and style as blurPaint
        // but can then be changed on its own.
        Paint paint2 = new Paint(this.blurPaint);
        this.blurPaintCopy = paint2;
    }
}
