package unnamed;

/**
 * Base class for objects which draw.
 */
public abstract class Painter {

    public Painter() {
        super();
    }

    /**
     * Draws with the given opacity, a color passed as a long, and a paint holder.
     */
    public abstract void draw(float opacity, long color, PaintHolder paint);

}
