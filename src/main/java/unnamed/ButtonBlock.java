/*
 * Dispatches a stored button's restart on kind. Kind 5 replays StampCard.drawStampButton with its
 * click handler, selected flag, modifier and changed bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged restart lambda for a button composable. Kind 5 is StampCard.drawStampButton's (its
 * click, selected flag, modifier and changed bits).
 */
public final class ButtonBlock implements Function2 {
    public final Function0 onClick;
    public final boolean selected;
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public ButtonBlock(Function0 onClick, boolean selected, ModifierChain modifier, int changed, byte kind) {
        this.onClick = onClick;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only kind 5 is handled, and any other kind throws IllegalStateException naming that
        // kind. The changedArg parameter is never read.
        switch (this.kind) {
            case 5:
                // drawStampButton takes the updated changed bits and the composer first, then
                // onClick, modifier and selected. Bit 0 forces the composable to run again.
                StampCard.drawStampButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.onClick, this.modifier, this.selected);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ButtonBlock kind " + this.kind);
        }
    }
}
