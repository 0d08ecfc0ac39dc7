/*
 * Stand-in for Compose UI's LayoutNodeDrawScope: the draw scope a node draws in (its size) and the
 * layout direction; it is also the density the outline takes.
 */
package unnamed;

public final class NodeDrawScope {
    public final DrawScope canvasScope;
    public final WritingDirection layoutDirection;

    public NodeDrawScope(DrawScope canvasScope, WritingDirection layoutDirection) {
        this.canvasScope = canvasScope;
        this.layoutDirection = layoutDirection;
    }

    public WritingDirection getLayoutDirection() {
        return layoutDirection;
    }
}
