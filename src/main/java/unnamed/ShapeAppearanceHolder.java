/*
 * Mutable set of four corner treatments, four corner sizes and four edge treatments for a shape.
 * The no-argument constructor fills every slot with defaults, and toBuilder hands the current
 * slots to a new ShapeAppearanceBuilder.
 */
package unnamed;

public final class ShapeAppearanceHolder {
    public ModifierBuilder topLeftCorner;
    public ModifierBuilder topRightCorner;
    public ModifierBuilder bottomRightCorner;
    public ModifierBuilder bottomLeftCorner;
    public CornerExtent topLeftSize;
    public CornerExtent topRightSize;
    public CornerExtent bottomRightSize;
    public CornerExtent bottomLeftSize;
    public Defaults topEdge;
    public Defaults rightEdge;
    public Defaults bottomEdge;
    public Defaults leftEdge;

    /**
     * Each slot gets its own new default object: corner treatments, zero-size fixed corner extents
     * and edge Defaults built with mode 0.
     */
    public ShapeAppearanceHolder() {
        this.topLeftCorner = new DefaultCornerTreatment();
        this.topRightCorner = new DefaultCornerTreatment();
        this.bottomRightCorner = new DefaultCornerTreatment();
        this.bottomLeftCorner = new DefaultCornerTreatment();
        this.topLeftSize = new FixedCornerExtent(0.0f);
        this.topRightSize = new FixedCornerExtent(0.0f);
        this.bottomRightSize = new FixedCornerExtent(0.0f);
        this.bottomLeftSize = new FixedCornerExtent(0.0f);
        this.topEdge = new Defaults((byte) 0);
        this.rightEdge = new Defaults((byte) 0);
        this.bottomEdge = new Defaults((byte) 0);
        this.leftEdge = new Defaults((byte) 0);
    }

    /**
     * Copies references, not objects: holder and builder then point at the same corner, size and
     * edge objects, though later reassigning a field in one does not change the other.
     */
    public final ShapeAppearanceBuilder toBuilder() {
        final ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(0);
        shapeAppearanceBuilder.topLeftCorner = this.topLeftCorner;
        shapeAppearanceBuilder.topRightCorner = this.topRightCorner;
        shapeAppearanceBuilder.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceBuilder.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceBuilder.topLeftSize = this.topLeftSize;
        shapeAppearanceBuilder.topRightSize = this.topRightSize;
        shapeAppearanceBuilder.bottomRightSize = this.bottomRightSize;
        shapeAppearanceBuilder.bottomLeftSize = this.bottomLeftSize;
        shapeAppearanceBuilder.topEdge = this.topEdge;
        shapeAppearanceBuilder.rightEdge = this.rightEdge;
        shapeAppearanceBuilder.bottomEdge = this.bottomEdge;
        shapeAppearanceBuilder.leftEdge = this.leftEdge;
        return shapeAppearanceBuilder;
    }

    // leaves every field unset
    public ShapeAppearanceHolder(int unused) {}
}
