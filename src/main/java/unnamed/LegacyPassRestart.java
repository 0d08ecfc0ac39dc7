package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showLegacyPass with the arguments it was given.
 */
public final class LegacyPassRestart implements Function2 {
    public final int changed;

    public LegacyPassRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showLegacyPass((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
