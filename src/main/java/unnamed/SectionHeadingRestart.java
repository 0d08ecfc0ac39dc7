package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showSectionTitle with the arguments it was given.
 */
public final class SectionHeadingRestart implements Function2 {
    public final String text;
    public final ModifierChain modifier;
    public final int changed;
    public final int defaults;

    public SectionHeadingRestart(String text, ModifierChain modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showSectionTitle(text, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
