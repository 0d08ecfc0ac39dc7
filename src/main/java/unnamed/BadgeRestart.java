/*
 * Stores StatusBadge's arguments so the Compose runtime can run that composable again on restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.belvetec.ang.colitu.design.BadgeTone;

/**
 * Recomposes StatusBadge with the arguments it was given.
 */
public final class BadgeRestart implements Function2 {
    public final String text;
    public final BadgeTone tone;
    public final ModifierChain modifier;
    public final int changed;
    /**
     * Bit mask of the parameters left at their defaults; unlike changed, it is passed back
     * unaltered.
     */
    public final int defaults;

    public BadgeRestart(String text, BadgeTone tone, ModifierChain modifier, int changed, int defaults) {
        this.text = text;
        this.tone = tone;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Only changed gets bit 0 set through updateChangedFlags, which forces a fresh run;
        // defaults goes through exactly as stored.
        ComposeComponentsKt.StatusBadge(text, tone, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
