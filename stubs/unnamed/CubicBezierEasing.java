/*
 * Stand-in for androidx.compose.animation.core.CubicBezierEasing and the easings of Compose
 * animation core (the decompiled files also call it BezierEasing, and LinearEasing
 * Easings.linear): the curve's control points, never evaluated here.
 */
package unnamed;

public final class CubicBezierEasing {
    public static final CubicBezierEasing FastOutSlowIn = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
    public static final CubicBezierEasing LinearEasing = new CubicBezierEasing(0.0F, 0.0F, 1.0F, 1.0F);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
