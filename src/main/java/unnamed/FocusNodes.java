package unnamed;

/**
 * Helpers of the merged holder the first commit calls FocusNodes; only the members called in the
 * build are written: the focus modifier a layout node carries (null for none), and the scale that
 * fits a source size inside a destination size.
 */
public final class FocusNodes {
    private FocusNodes() {
    }

    public static FocusModifier focusOf(LayoutNode node) {
        return node.focus;
    }

    /**
     * The factor that fits the source inside the destination keeping its aspect (Compose's
     * ContentScale.Fit): the smaller of the width and height ratios. Sizes are two floats per long,
     * width in the high half.
     */
    public static float computeScale(long srcSize, long dstSize) {
        float srcWidth = Float.intBitsToFloat((int) (srcSize >> 32));
        float srcHeight = Float.intBitsToFloat((int) srcSize);
        float dstWidth = Float.intBitsToFloat((int) (dstSize >> 32));
        float dstHeight = Float.intBitsToFloat((int) dstSize);
        return Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
    }
}
