package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stamp image's graphics layer (StampCard.drawStampImage): while tilt is on, the device's tilt
 * (the sensor's offset, x and y in m/s²) turns the stamp by up to 12 degrees times the level's
 * intensity, less for each piece already collected this month; a pulse, when there is one, swells
 * the stamp by up to 4 % of the intensity.
 */
public final class StampTiltLayer implements Function1 {
    public final boolean tiltEnabled;
    public final int piecesInMonth;
    public final Animatable pulse;
    public final MutableState tiltOffset;
    public final float intensity;
    public final MembershipTier level;

    public StampTiltLayer(boolean tiltEnabled, int piecesInMonth, Animatable pulse, MutableState tiltOffset, float intensity, MembershipTier level) {
        this.tiltEnabled = tiltEnabled;
        this.piecesInMonth = piecesInMonth;
        this.pulse = pulse;
        this.tiltOffset = tiltOffset;
        this.intensity = intensity;
        this.level = level;
    }

    @Override
    public final Object invoke(Object arg) {
        GraphicsLayerScope scope = (GraphicsLayerScope) arg;
        if (this.tiltEnabled) {
            long packed = ((Offset) this.tiltOffset.getValue()).packedValue;
            float x = Float.intBitsToFloat((int) (packed >>> 32));
            float y = Float.intBitsToFloat((int) packed);
            float degrees = 12.0F * this.intensity / (1 + Math.max(0, this.piecesInMonth));
            scope.rotationY = Math.max(-1.0F, Math.min(1.0F, x / 9.81F)) * degrees;
            scope.rotationX = Math.max(-1.0F, Math.min(1.0F, y / 9.81F)) * -degrees;
        }
        if (this.pulse != null) {
            float scale = 1.0F + 0.04F * this.intensity * this.pulse.getValue();
            scope.scaleX = scale;
            scope.scaleY = scale;
        }
        return Unit.INSTANCE;
    }
}
