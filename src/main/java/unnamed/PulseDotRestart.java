/*
 * A restart block for the status dot: when invoked with a composer, it repeats the StatusDot call
 * using the color and pulsing flag captured when it was built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes StatusDot with the arguments it was given.
 */
public final class PulseDotRestart implements Function2 {
    public final int changed;
    public final long color;
    public final boolean pulsing;

    public PulseDotRestart(int changed, long color, boolean pulsing) {
        this.changed = changed;
        this.color = color;
        this.pulsing = pulsing;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The captured changed bits go through updateChangedFlags with the lowest bit set; the
        // flags argument is only unboxed.
        ComposeComponentsKt.StatusDot(color, pulsing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
