/*
 * Captures one Divider call's modifier and changed flags so the Compose runtime can hand invoke a
 * composer and rerun that call on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes Divider (kind 3) with the modifier it was given.
 */
public final class DividerRestart implements Function2 {
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public DividerRestart(ModifierChain modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Setting the low bit of the saved flags before updateChangedFlags forces the rerun, so
        // Divider does not skip.
        ComposeComponentsKt.Divider(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
