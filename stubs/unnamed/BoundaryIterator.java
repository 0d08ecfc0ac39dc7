/*
 * Stand-in for a Compose UI helper (Jetpack Compose UI): whether a layout node takes part in focus
 * search, i.e. whether it carries a focus modifier.
 */
package unnamed;

public final class BoundaryIterator {
    private BoundaryIterator() {
    }

    public static boolean isBoundary(LayoutNode node) {
        return FocusNodes.focusOf(node) != null;
    }
}
