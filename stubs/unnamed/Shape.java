/*
 * Stand-in for androidx.compose.ui.graphics.Shape with RectangleShape and the rounded corner
 * shapes of Compose foundation (the decompiled files also call them RoundedShape, RectShape,
 * ShapeSpec and reach the factories through Shapes): a shape is its kind and corner radius.
 */
package unnamed;

public final class Shape {
    public static final Shape RectangleShape = new Shape("rectangle", 0f);

    public final String kind;
    public final float radius;

    public Shape(String kind, float radius) {
        this.kind = kind;
        this.radius = radius;
    }

    /** The outline of this shape at a size (packed as Offset packs it), as a node draws it. */
    public Outline createOutline(long size, WritingDirection layoutDirection, Object density) {
        return new Outline(this, size);
    }

    /** androidx.compose.ui.graphics.Outline: a shape laid over a size. */
    public static final class Outline {
        public final Shape shape;
        public final long size;

        public Outline(Shape shape, long size) {
            this.shape = shape;
            this.size = size;
        }
    }

    @Override
    public String toString() {
        return kind + (radius > 0 ? "(" + radius + ")" : "");
    }
}
