package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showTierRow with the arguments it was given.
 */
public final class TierRowRestart implements Function2 {
    public final DemoState country;
    public final MembershipTier tier;
    public final ModifierChain modifier;
    public final int changed;

    public TierRowRestart(DemoState country, MembershipTier tier, ModifierChain modifier, int changed) {
        this.country = country;
        this.tier = tier;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showTierRow(country, tier, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
