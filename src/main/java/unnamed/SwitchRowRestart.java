/*
 * Restart lambda for SwitchRow: it holds every argument of the original call, including the
 * defaults mask, and on invoke composes the row again with them on the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Recomposes SwitchRow with the arguments it was given.
 */
public final class SwitchRowRestart implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Function2 trailing;
    public final int maxLines;
    public final int changed;
    /**
     * The defaults mask of the original call, passed through unchanged so SwitchRow again falls
     * back to its own defaults for the same omitted parameters.
     */
    public final int defaults;

    public SwitchRowRestart(ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, Function2 trailing, int maxLines, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.trailing = trailing;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Only changed is altered (bit 1 set, then updateChangedFlags); the flags argument is only
        // cast and discarded.
        ComposeComponentsKt.SwitchRow(icon, title, subtitle, checked, onCheckedChange, trailing, maxLines, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
