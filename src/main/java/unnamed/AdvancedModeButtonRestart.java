/*
 * Re-runs HomeScreens.AdvancedModeButton with the model and modifier captured at its first call
 * whenever the composer restarts that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeScreens.AdvancedModeButton (ve kind 4 in the decompiled file). */
public final class AdvancedModeButtonRestart implements Function2 {
    public final byte kind;
    /**
     * The flags from the first call; each restart reuses them and ignores the value that invoke
     * receives.
     */
    public final int changed;
    public final ComposeCoroutine model;
    public final ModifierChain modifier;

    public AdvancedModeButtonRestart(byte kind, int changed, ComposeCoroutine model, ModifierChain modifier) {
        this.kind = kind;
        this.changed = changed;
        this.model = model;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Sets the low bit on the stored flags before updateChangedFlags adjusts them.
        HomeScreens.AdvancedModeButton(model, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
