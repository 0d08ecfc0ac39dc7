package unnamed;

/**
 * Holds startValue through the delay, runs `curve` over the duration, then holds endValue.
 */
public final class DelayedEasing implements TimeCurve {
    /**
     * Duration of the easing curve, in milliseconds.
     */
    public final int durationMillis;
    /**
     * The easing curve to be delayed.
     */
    public final Easing curve;
    /**
     * Duration of the easing curve, in nanoseconds.
     */
    public final long durationNanos;
    /**
     * The easing curve start delay, in nanoseconds.
     */
    public final long delayNanos;

    public DelayedEasing(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.curve = easing;
        // The long literal widens before multiplying, so large millisecond values don't overflow
        // int. 3000 ms gives 3,000,000,000 ns.
        this.durationNanos = durationMillis * 1_000_000L;
        this.delayNanos = delayMillis * 1_000_000L;
    }

    @Override
    public final float evaluateAt(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        // Play time is made relative to the end of the delay and clamped to [0, durationNanos].
        long clampedPlayTime = playTimeNanos - delayNanos;
        if (clampedPlayTime < 0) {
            clampedPlayTime = 0;
        }
        if (clampedPlayTime > durationNanos) {
            clampedPlayTime = durationNanos;
        }
        // A zero duration jumps straight to the end value.
        float fraction = durationMillis == 0 ? 1f :
                (float) clampedPlayTime / durationNanos;
        float rawFraction = curve.transform(fraction);

        float endWeight = rawFraction;
        float startWeight = 1 - rawFraction;
        return startValue * startWeight + endValue * endWeight;
    }

    @Override
    public final float slopeAt(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long clampedPlayTime = playTimeNanos - delayNanos;
        if (clampedPlayTime < 0) {
            clampedPlayTime = 0;
        }
        if (clampedPlayTime > durationNanos) {
            clampedPlayTime = durationNanos;
        }

        // Throughout the delay and at its end, the supplied start velocity is returned unchanged.
        if (clampedPlayTime == 0L) {
            return startVelocity;
        } else {
            // Change over the last millisecond, scaled to a per-second rate.
            float previousValue =
                    evaluateAt(delayNanos + clampedPlayTime - 1_000_000L, startValue, endValue, startVelocity);
            return (evaluateAt(delayNanos + clampedPlayTime, startValue, endValue, startVelocity) - previousValue) * 1000f;
        }
    }

    @Override
    public final long keyTimeOf(float startValue, float endValue, float startVelocity) {
        // The end of the animation includes the start delay.
        return delayNanos + durationNanos;
    }
}
