/*
 * Maps a time in milliseconds to an alpha level: a first ramp from the start time, then an
 * optional second ramp from fadeOutStartTime.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class FadeState {
    public short fadeInDuration;

    public short fadeInDelay;

    public float startLevel;

    public float endLevel;

    public long startTime;

    public long holdTime;

    public long fadeOutStartTime;

    public float finalLevel;

    public int fadeOutDuration;

    public final float alphaAt(long timeMs) {
        long startTime = this.startTime;
        if (timeMs < startTime) {
            return 0f;
        }
        long fadeOutStartTime = this.fadeOutStartTime;
        // A negative fadeOutStartTime means no second ramp is set. For example, with
        // fadeInDuration 200 and a time 100 ms after start, t is 0.5 and the alpha is 0.25.
        if (fadeOutStartTime < 0 || timeMs < fadeOutStartTime) {
            float t = RangesKt.coerceIn((float) (timeMs - startTime) / fadeInDuration, 0f, 1f);
            return t * 0.5f;
        }
        float t = RangesKt.coerceIn((float) (timeMs - fadeOutStartTime) / fadeOutDuration, 0f, 1f);
        float finalLevel = this.finalLevel;
        // Rises from 1 - finalLevel to 1; with finalLevel 0.4, halfway through gives 0.6 + 0.2 =
        // 0.8.
        return (1f - finalLevel) + t * finalLevel;
    }
}
