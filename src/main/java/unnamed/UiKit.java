package unnamed;

/**
 * The passport's reveal screens' timing (PassportStampPage, PassportContent and PassportLambda call
 * it UiKit.segment, LayoutDefaults.segmentProgress and UiDefaults.lerp): one progress value, 0 to
 * 1, drives a whole reveal, and each part reads its own window of it.
 */
public final class UiKit {
    private UiKit() {
    }

    /** Where progress stands inside [start, end], from 0 (at start or before) to 1 (at end or after). */
    public static float segment(float progress, float start, float end) {
        float value = (progress - start) / (end - start);
        return value < 0.0F ? 0.0F : Math.min(value, 1.0F);
    }
}
