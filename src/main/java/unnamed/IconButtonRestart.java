/*
 * Keeps the arguments of one IconCircle call, and on invoke calls IconCircle again with them and
 * the given composer, so a restart scope can redraw it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes IconCircle with the arguments it was given.
 */
public final class IconButtonRestart implements Function2 {
    public final ImageVector icon;
    public final float size;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public IconButtonRestart(ImageVector icon, float size, boolean selected, int changed, int defaults) {
        this.icon = icon;
        this.size = size;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The saved changed flags get bit 1 set before updateChangedFlags, the same step
        // IconPicker's restart block takes.
        ComposeComponentsKt.IconCircle(icon, size, selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
