package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showWeekVisa with the arguments it was given.
 */
public final class WeekVisaRestart implements Function2 {
    public final WeeklyTask task;
    public final int changed;

    public WeekVisaRestart(WeeklyTask task, int changed) {
        this.task = task;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showWeekVisa(task, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
