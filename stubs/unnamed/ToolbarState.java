/*
 * Stand-in for the Compose UI state that places a popup or toolbar relative to a node: the
 * position of a node's coordinates relative to its own origin (packed).
 */
package unnamed;

public final class ToolbarState {
    public long origin;

    public Offset positionOf(LayoutAnchor anchor) {
        float x = Float.intBitsToFloat((int) (anchor.positionInRoot >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) anchor.positionInRoot) - Float.intBitsToFloat((int) origin);
        return new Offset(Offset.pack(x, y));
    }
}
