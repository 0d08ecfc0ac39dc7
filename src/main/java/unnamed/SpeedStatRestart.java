/*
 * Keeps the arguments of one SpeedStat call so the composer can run that same call again when its
 * scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeScreens.SpeedStat (kl1 in the decompiled file). */
public final class SpeedStatRestart implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final String value;
    public final boolean active;
    public final ModifierChain modifier;
    public final int changed;

    public SpeedStatRestart(ImageVector icon, String label, String value, boolean active, ModifierChain modifier, int changed) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The stored flags, with bit 0 set, go through updateChangedFlags; the flags the composer
        // passes in are only unboxed and play no part.
        HomeScreens.SpeedStat(icon, label, value, active, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
