/*
 * Draws a speed card's body as a column of two rows: icon, spacer and label, then the value's
 * first part as a large number and, when a second part exists, a spacer and that part in caption
 * style. active picks the colours, compact picks the number's size, and the change flags decide
 * whether any of it runs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of a home speed card (jl1 in the decompiled file, HomeScreens.SpeedStat): the icon and
 * label, then the value's number and unit (the value split at its space). Muted while not active;
 * compact screens get a smaller number.
 */
public final class SpeedStatContent implements Function2 {
    public final ImageVector icon;
    public final boolean compact;
    public final String label;
    /**
     * Element 0 is read unconditionally, so the list must hold at least one part; with "12.5 Mbps"
     * split as ["12.5", "Mbps"] the number shows 12.5 and the unit Mbps, and parts past the second
     * are never shown.
     */
    public final List valueParts;
    public final boolean active;

    public SpeedStatContent(ImageVector icon, boolean compact, String label, List valueParts, boolean active) {
        this.icon = icon;
        this.compact = compact;
        this.label = label;
        this.valueParts = valueParts;
        this.active = active;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Runs the body unless the low two flag bits equal 2 and the composer allows skipping; a
        // skipped call ends in skipToGroupEnd, so the earlier output stays on screen.
        if (impl.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
            IdentityModifier base = IdentityModifier.INSTANCE;
            // Only the icon uses this accent-or-muted tint; the number picks primary or muted on
            // its own, and the label and unit keep the caption defaults.
            long tint = active ? ColorValues.accent : ColorValues.textMuted;
            Layouts.Column(base, Arrangement.Top, Alignment.Start, (c, f) -> {
                Layouts.Row(base, Arrangement.Start, Alignment.CenterVertically, (c2, f2) -> {
                    Layouts.Icon(icon, tint, 16.0F, null, null, (Composer) c2, 384, 24);
                    Layouts.spacer((Composer) c2, SizeModifiers.width(base, 6.0F));
                    ComposeComponentsKt.AppText(label, TextStyleDefaults.caption, null, 0L, null, 1, 0L, null, (Composer) c2, 196608, 220);
                    return Unit.INSTANCE;
                }, (Composer) c);
                Layouts.Row(base, Arrangement.Start, Alignment.CenterVertically, (c2, f2) -> {
                    // Headline style resized to 18 sp on compact screens, otherwise 22 sp.
                    TextStyle number = TextStyle.copy(TextStyleDefaults.headline, 0L, TextUnits.spOf(compact ? 18 : 22), null, 0L, 0, 0L, 16777213);
                    ComposeComponentsKt.AppText((String) valueParts.get(0), number, null, active ? ColorValues.textPrimary : ColorValues.textMuted, null, 1, 0L, null, (Composer) c2, 196608, 208);
                    if (valueParts.size() > 1) {
                        Layouts.spacer((Composer) c2, SizeModifiers.width(base, 4.0F));
                        ComposeComponentsKt.AppText((String) valueParts.get(1), TextStyleDefaults.caption, null, 0L, null, 1, 0L, null, (Composer) c2, 196608, 220);
                    }
                    return Unit.INSTANCE;
                }, (Composer) c);
                return Unit.INSTANCE;
            }, impl);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
