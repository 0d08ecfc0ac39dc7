package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of OnboardingPages.pageIndicator (kind 1, the only kind the first commit builds): the
 * page dots with the selected page.
 */
public final class DotsRestart implements Function2 {
    public final int selected;
    public final int changed;
    public final byte kind;

    public DotsRestart(int selected, int changed, byte kind) {
        this.selected = selected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        OnboardingPages.pageIndicator(selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
