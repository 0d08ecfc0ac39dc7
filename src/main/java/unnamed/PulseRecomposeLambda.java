/*
 * A restart block for the orb's pulse drawing: it keeps the power state, size, content lambda and
 * changed bits from the first call, and on invoke repeats that same call with the given composer.
 */
package unnamed;

import com.belvetec.ang.colitu.design.PowerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes OrbDrawing.drawPulse with the arguments it was given.
 */
public final class PulseRecomposeLambda implements Function2 {
    public final PowerState orbState;
    public final float size;
    public final Function2 content;
    public final int changed;

    public PulseRecomposeLambda(PowerState orbState, float size, Function2 content, int changed) {
        this.orbState = orbState;
        this.size = size;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        OrbDrawing.drawPulse(orbState, size, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
