/*
 * Stand-in for the shape factories of Compose foundation (RoundedCornerShapeKt, CircleShape):
 * pill and circle are fully rounded, rounded(r) rounds every corner by r.
 */
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    public static final Shape circle = new Shape("circle", 0f);
    private static final Shape PILL = new Shape("pill", 0f);

    public static Shape pill() {
        return PILL;
    }

    /** A bottom sheet's shape: the top corners rounded. */
    public static final Shape sheet = new Shape("sheet", 28f);

    public static Shape rounded(float radius) {
        return new Shape("rounded", radius);
    }
}
