/*
 * Holds the size, alignment lines and blocks produced by measuring one layout, returned through
 * LayoutResult.
 */
package unnamed;

import java.util.Map;

public final class MeasureResult implements LayoutResult {
    public final int height;
    public final Map alignmentLines;
    public final LayoutOwner owner;
    /**
     * Returned by getPlacementBlock; placeChildren does not use it.
     */
    public final cg1 placementBlock;
    /**
     * Run by placeChildren with the owner's placer.
     */
    public final cg1 measureBlock;
    public final int width;

    public MeasureResult(int width, int height, Map alignmentLines, cg1 placementBlock, cg1 measureBlock, LayoutOwner owner) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.measureBlock = measureBlock;
        this.owner = owner;
    }

    @Override // unnamed.LayoutResult
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.LayoutResult
    public final int getWidth() {
        return this.width;
    }

    @Override // unnamed.LayoutResult
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override // unnamed.LayoutResult
    public final cg1 getPlacementBlock() {
        return this.placementBlock;
    }

    @Override // unnamed.LayoutResult
    public final void placeChildren() {
        Placer placer = this.owner.placer;
        // Placement runs through the owner's placer, so owner must be set before children are
        // placed.
        this.measureBlock.i(placer);
    }
}
