/*
 * Keeps LoadingSpinner's size, colour, change flags and defaults mask as fields, set once by the
 * constructor and read by invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes LoadingSpinner with the arguments it was given.
 */
public final class SpinnerRestart implements Function2 {
    public final float size;
    public final long color;
    public final int changed;
    public final int defaults;

    public SpinnerRestart(float size, long color, int changed, int defaults) {
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Bit 0 is set on the saved flags before updateChangedFlags; the defaults mask passes
        // through as given.
        ComposeComponentsKt.LoadingSpinner(size, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
