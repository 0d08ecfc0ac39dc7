package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showPassportSummary with the arguments it was given.
 */
public final class PassportSummaryRestart implements Function2 {
    public final DuelPassport passport;
    public final int changed;

    public PassportSummaryRestart(DuelPassport passport, int changed) {
        this.passport = passport;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showPassportSummary(passport, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
