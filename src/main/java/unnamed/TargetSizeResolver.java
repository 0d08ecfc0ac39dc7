/*
 * Adjusts a configured target resolution to the camera sensor's orientation. Sensor rotation and
 * lens facing are read once at construction. resolveTargetSize then swaps width and height when
 * the rotation relative to the sensor is a quarter turn.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class TargetSizeResolver {

    public final int sensorRotation;
    public final int lensFacing;
    public final boolean landscape;
    public final Rational aspectRatio;

    public TargetSizeResolver(PresenterView cameraInfo, Rational aspectRatio) {
        this.sensorRotation = cameraInfo.getSensorRotation();
        this.lensFacing = cameraInfo.getLensFacing();
        this.aspectRatio = aspectRatio;
        // Landscape when no ratio is given or when the numerator is at least the denominator; for
        // example 16/9 is landscape and 3/4 is not.
        this.landscape = (aspectRatio == null || aspectRatio.getNumerator() >= aspectRatio.getDenominator());
    }

    public final Size resolveTargetSize(ConfigKeys config) {
        final int rotation = config.getRotation();
        final Size size = (Size) config.get(ConfigKeys.TARGET_RESOLUTION, (Object) null);
        // When the config has no target resolution, null is returned unchanged.
        if (size == null) {
            return size;
        }
        final int degrees = RotationUtils.toDegrees(rotation);
        // The lens-facing value is compared with 1, and the result is passed to the rotation
        // calculation as the facing flag.
        final boolean oppositeFacing = 1 == this.lensFacing;
        final int computeRotation = RotationUtils.computeRotation(degrees, this.sensorRotation, oppositeFacing);
        // Swap width and height when the relative rotation is a quarter turn
        if (computeRotation != 90 && computeRotation != 270) {
            return size;
        }
        // For example, a 1920x1080 target with a relative rotation of 90 becomes 1080x1920.
        return new Size(size.getHeight(), size.getWidth());
    }
}
