/*
 * Stores the nine arguments of one drawRing call in final fields and, on each invoke with a
 * composer, calls drawRing again with them; only the change flags are rewritten first.
 */
package unnamed;

import com.belvetec.ang.colitu.design.ParticleMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes OrbDrawing.drawRing with the arguments it was given.
 */
public final class RingRecomposeLambda implements Function2 {
    public final ParticleMode shapeKind;
    public final float size;
    public final float intensity;
    public final long startColor;
    public final long endColor;
    public final boolean animated;
    public final ModifierChain modifier;
    /**
     * changed is rewritten on every call below, while defaults goes back to drawRing exactly as
     * stored.
     */
    public final int changed;
    public final int defaults;

    public RingRecomposeLambda(ParticleMode shapeKind, float size, float intensity, long startColor, long endColor,
            boolean animated, ModifierChain modifier, int changed, int defaults) {
        this.shapeKind = shapeKind;
        this.size = size;
        this.intensity = intensity;
        this.startColor = startColor;
        this.endColor = endColor;
        this.animated = animated;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Bit 0 of the stored changed value is set before RecomposeScopeImplKt.updateChangedFlags
        // derives the new flags. The flags argument unboxed above is not used for this call.
        OrbDrawing.drawRing(shapeKind, size, intensity, startColor, endColor, animated, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
