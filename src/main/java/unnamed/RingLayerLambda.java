package unnamed;

import com.belvetec.ang.colitu.design.ParticleSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The glow behind a particle field (drawn behind drawRing's box): a radial fade of the start
 * colour at the centre, its radius and strength set by the field's shape and the intensity. A ring
 * glows to 0.95 of the half width at alpha 0.10 + 0.30 × intensity, a sphere to the half width at
 * 0.12 + 0.20 × intensity, a gem to the half width at 0.16 + 0.22 × intensity.
 */
public final class RingLayerLambda implements Function1 {
    public final ParticleSet field;
    public final float intensity;
    public final long color;

    public RingLayerLambda(ParticleSet field, float intensity, long color) {
        this.field = field;
        this.intensity = intensity;
        this.color = color;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        float halfWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
        long center = scope.getCenter();
        switch (field.getMode()) {
            case Ring:
                OrbDrawing.drawFadeBar(scope, color, center, halfWidth * 0.95F, 0.10F + 0.30F * intensity);
                break;
            case Sphere:
                OrbDrawing.drawFadeBar(scope, color, center, halfWidth, 0.12F + 0.20F * intensity);
                break;
            default:
                OrbDrawing.drawFadeBar(scope, color, center, halfWidth, 0.16F + 0.22F * intensity);
                break;
        }
        return Unit.INSTANCE;
    }
}
