/*
 * Keeps one LinkButton call's arguments so a restart scope can run that call again. invoke unboxes
 * the flags it is handed but does not use them. Instead it passes the stored changed value with
 * bit 0 set, through updateChangedFlags, along with the stored defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Recomposes LinkButton with the arguments it was given.
 */
public final class HeaderRowRestart implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final ImageVector icon;
    public final long color;
    /**
     * The caller's first change flags, reused on every restart.
     */
    public final int changed;
    public final int defaults;

    public HeaderRowRestart(String text, Function0 onClick, ModifierChain modifier, ImageVector icon, long color, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        ComposeComponentsKt.LinkButton(text, onClick, modifier, icon, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
