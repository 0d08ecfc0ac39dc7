/*
 * Stand-in for androidx.compose.ui.layout.LayoutCoordinates (Compose UI): where a laid-out node is,
 * in the root's pixels (packed as Offset packs it).
 */
package unnamed;

public final class LayoutAnchor {
    public final long positionInRoot;

    public LayoutAnchor(long positionInRoot) {
        this.positionInRoot = positionInRoot;
    }
}
