/*
 * Holds the page and flags that an onboardingPage call received, so Compose can repeat that call
 * on recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of OnboardingPages.onboardingPage: the onboarding page with its number. */
public final class PageRestart implements Function2 {
    public final int page;
    public final int changed;

    public PageRestart(int page, int changed) {
        this.page = page;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // changed | 1 sets the force bit, so onboardingPage runs its body instead of skipping.
        OnboardingPages.onboardingPage(page, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
