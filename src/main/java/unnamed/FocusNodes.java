package unnamed;

/**
 * Focus helpers of the merged holder the first commit calls FocusNodes; only the member called in
 * the build is written: the focus modifier a layout node carries (null for none).
 */
public final class FocusNodes {
    private FocusNodes() {
    }

    public static FocusModifier focusOf(LayoutNode node) {
        return node.focus;
    }
}
