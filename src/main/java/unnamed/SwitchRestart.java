/*
 * Restart lambda for ToggleSwitch: Compose calls invoke with a composer, and it composes the
 * switch again with the checked state, callback and changed bits captured when it was built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ToggleSwitch (kind 2) with the arguments it was given.
 */
public final class SwitchRestart implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;
    public final byte kind;

    public SwitchRestart(boolean checked, Function1 onCheckedChange, int changed, byte kind) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The passed flags are ignored; the stored bits, with bit 1 set, go through
        // updateChangedFlags.
        ComposeComponentsKt.ToggleSwitch(checked, onCheckedChange, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
