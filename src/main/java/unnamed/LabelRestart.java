/*
 * Keeps the arguments of one TagPill call and, when invoked with a composer, runs TagPill again
 * with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TagPill with the arguments it was given.
 */
public final class LabelRestart implements Function2 {
    public final String text;
    public final boolean showChevron;
    public final boolean small;
    public final int changed;
    public final int defaults;

    public LabelRestart(String text, boolean showChevron, boolean small, int changed, int defaults) {
        this.text = text;
        this.showChevron = showChevron;
        this.small = small;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The flags from the caller are ignored. Changed goes through updateChangedFlags with its
        // lowest bit set, and defaults is passed exactly as stored.
        ComposeComponentsKt.TagPill(text, showChevron, small, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
