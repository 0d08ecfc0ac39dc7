/*
 * Estimates how far and how long a fling travels from its start velocity. It uses a spline
 * deceleration curve scaled by the friction and physical coefficient fields.
 */
package unnamed;

public final class FlingCalculator {
    public float friction;
    public float physicalCoefficient;

    public FlingCalculator() {
    }

    public FlingInfo computeFling(float velocity) {
        double splineDeceleration = getSplineDeceleration(velocity);
        double fixedPos = FlingConstants.DECELERATION_RATE;
        double pow = fixedPos - 1.0d;
        double scrollAdjustment = this.friction * this.physicalCoefficient;
        // Distance is the friction-coefficient product times exp(rate/(rate-1) × log term).
        // Duration is exp(log term/(rate-1)) seconds, converted to milliseconds.
        float fixedPos2 = (float) (Math.exp(fixedPos / pow * splineDeceleration) * scrollAdjustment);
        long durationMs = (long) (Math.exp(splineDeceleration / pow) * 1000.0d);
        return new FlingInfo(velocity, fixedPos2, durationMs);
    }

    public double getSplineDeceleration(float width) {
        float[] fArr = SplineTables.VALUES;
        // Both fields start at zero, and this product is the divisor inside the logarithm.
        float d2 = this.friction * this.physicalCoefficient;
        return Math.log((double) (Math.abs(width) * 0.35f) / d2);
    }

    public FlingCalculator(int ignored) {
    }
}
