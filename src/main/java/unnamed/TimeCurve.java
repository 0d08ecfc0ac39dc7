/*
 * A curve given by start value, target value and start slope, with methods for its key time, its
 * value and its slope at a time. vectorize wraps the curve in a Dispatcher2.
 */
package unnamed;

public interface TimeCurve extends AnimationSpecFactory {
    long keyTimeOf(float initialValue, float targetValue, float initialSlope);

    float evaluateAt(long keyTimeMs, float initialValue, float targetValue, float initialSlope);

    float slopeAt(long keyTimeMs, float initialValue, float targetValue, float initialSlope);

    /**
     * Finds the key time for the inputs and returns the curve's slope at that time, not its value.
     */
    default float interpolate(float initialValue, float targetValue, float initialSlope) {
        long keyTime = this.keyTimeOf(initialValue, targetValue, initialSlope);
        float value = this.slopeAt(keyTime, initialValue, targetValue, initialSlope);
        return value;
    }

    @Override
    default MutatorMutex vectorize(MotionKey vectorConverter) { return new Dispatcher2(this);
    }
}
