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

    /**
     * The curve's y at x = fraction (Easing.transform): x(t) is solved for t by bisection, then
     * y(t) is returned; 0 and 1 map to themselves.
     */
    public float transform(float fraction) {
        if (fraction <= 0.0F || fraction >= 1.0F) {
            return fraction <= 0.0F ? 0.0F : 1.0F;
        }
        float low = 0.0F;
        float high = 1.0F;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2.0F;
            float x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1.0E-5F) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(b, d, t);
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0F - t;
        return 3.0F * u * u * t * p1 + 3.0F * u * t * t * p2 + t * t * t;
    }
}
