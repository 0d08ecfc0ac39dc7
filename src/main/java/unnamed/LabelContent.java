/*
 * Composes a switch tile's content: invoke builds a full-width row whose inner lambda reads the
 * fields captured at construction, and the switch reports toggles through onCheckedChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of a SwitchRow's tile: the icon in its circle, the title with the optional subtitle
 * (at most maxLines) taking the rest of the width, the optional trailing content, and the switch.
 */
public final class LabelContent implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final int maxLines;
    public final Function2 trailing;
    public final boolean checked;
    public final Function1 onCheckedChange;

    public LabelContent(ImageVector icon, String title, String subtitle, int maxLines, Function2 trailing, boolean checked,
            Function1 onCheckedChange) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.maxLines = maxLines;
        this.trailing = trailing;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The row takes the full width, places its children from the start edge and centres them
        // vertically.
        Layouts.Row(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), Arrangement.Start, Alignment.CenterVertically,
                (c, f) -> {
                    ComposerImpl impl = (ComposerImpl) c;
                    ComposeComponentsKt.IconCircle(icon, 0.0F, false, impl, 0, 6);
                    Layouts.spacer(impl, SizeModifiers.width(IdentityModifier.INSTANCE, 12.0F));
                    // Weight 1 with fill true gives the title block all the width left after the
                    // fixed-size items, which pushes the trailing content and the switch to the
                    // row's end.
                    ComposeComponentsKt.TitleBlock(title, subtitle, new WeightModifier(1.0F, true), maxLines, impl, 0);
                    // The optional trailing slot gets its own replace group, so whether it is
                    // composed does not disturb the groups of the spacer and switch after it.
                    impl.startReplaceGroup(-1071402001);
                    if (trailing != null) {
                        trailing.invoke(impl, 0);
                    }
                    impl.endReplaceGroup();
                    // The fixed 10-unit gap keeps the switch apart from whatever comes before it,
                    // the trailing content or the text.
                    Layouts.spacer(impl, SizeModifiers.width(IdentityModifier.INSTANCE, 10.0F));
                    ComposeComponentsKt.ToggleSwitch(checked, onCheckedChange, impl, 0);
                    return Unit.INSTANCE;
                }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
