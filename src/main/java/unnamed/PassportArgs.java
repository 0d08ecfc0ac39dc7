package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts of the passport's one-argument composables: kind 15 AppScreens.showPassportSummary (a
 * friend's duel passport beside the user's), kind 16 AppScreens.showWeekVisa (the week's task).
 */
public final class PassportArgs implements Function2 {
    public final Object value;
    public final int changed;
    public final byte kind;

    public PassportArgs(Object value, int changed, byte kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 15) {
            AppScreens.showPassportSummary((DuelPassport) value, (Composer) composer, flags);
        } else {
            AppScreens.showWeekVisa((WeeklyTask) value, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
