/*
 * Keeps the arguments of one IconRow call so that call can be replayed: invoke takes the composer
 * and a boxed flags integer, then runs IconRow again on that composer with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Recomposes IconRow with the arguments it was given.
 */
public final class IconRowRestart implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Function2 trailing;
    public final Function2 accessory;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public IconRowRestart(ImageVector icon, String title, String subtitle, Function0 onClick, Function2 trailing, Function2 accessory, int maxLines, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.trailing = trailing;
        this.accessory = accessory;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The flags passed in are unboxed but not used. The stored changed mask gets its lowest
        // bit set and goes through updateChangedFlags, while defaults is handed on exactly as
        // stored.
        ComposeComponentsKt.IconRow(icon, title, subtitle, onClick, trailing, accessory, maxLines, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
