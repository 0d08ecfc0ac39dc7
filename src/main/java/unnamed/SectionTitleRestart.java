/*
 * Holds the text, modifier, color and change flags a section label was composed with, and on each
 * invoke composes SectionLabel again with them on the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes SectionLabel (kind 1) with the arguments it was given.
 */
public final class SectionTitleRestart implements Function2 {
    public final String text;
    public final ModifierChain modifier;
    public final long color;
    public final int changed;
    public final byte kind;

    public SectionTitleRestart(String text, ModifierChain modifier, long color, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Setting the low bit with changed | 1 follows the Compose convention for a forced
        // recomposition, so the label is redrawn rather than skipped.
        ComposeComponentsKt.SectionLabel(text, modifier, color, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
