/*
 * Restart lambda that composes a country's tier cell again through AppScreens.showTierRow, using
 * the country, tier and modifier captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 11: AppScreens.showTierRow's restart, which composes the country's tier cell again. */
public final class TierRowArgs implements Function2 {
    public final DemoState country;
    public final MembershipTier tier;
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public TierRowArgs(DemoState country, MembershipTier tier, ModifierChain modifier, int changed, byte kind) {
        this.country = country;
        this.tier = tier;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        AppScreens.showTierRow(country, tier, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
