/*
 * Holds a snapshot of CircleIconButton's arguments so the Compose runtime can call the composable
 * again when its scope restarts. invoke passes them back in the same order along with the stored
 * changed bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Recomposes CircleIconButton with the arguments it was given.
 */
public final class BadgeIconRestart implements Function2 {
    public final ImageVector icon;
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final float size;
    public final String description;
    public final int changed;

    public BadgeIconRestart(ImageVector icon, Function0 onClick, ModifierChain modifier, float size, String description, int changed) {
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.description = description;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Setting bit 0 of the stored changed bits before updateChangedFlags makes the replayed
        // call run rather than skip. The flags argument above is unboxed but never used.
        ComposeComponentsKt.CircleIconButton(icon, onClick, modifier, size, description, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
