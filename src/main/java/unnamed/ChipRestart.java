/*
 * Keeps the arguments of one Chip call, so the recompose scope can call it again with its composer
 * and redraw the chip with the same text, selection and click handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Recomposes Chip with the arguments it was given.
 */
public final class ChipRestart implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public ChipRestart(String text, boolean selected, Function0 onClick, int changed) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Bit 1 is set in the saved changed flags before updateChangedFlags, so the restarted Chip
        // call is forced to run again instead of being skipped.
        ComposeComponentsKt.Chip(text, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
