/*
 * Stand-in for androidx.compose.foundation.text.TextAutoSize.StepBased (Jetpack Compose
 * foundation; the decompiled files call it RippleRange): shrink text from maxFontSize down to
 * minFontSize in steps until it fits. Nothing is measured here.
 */
package unnamed;

public final class TextAutoSize {
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public TextAutoSize(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
