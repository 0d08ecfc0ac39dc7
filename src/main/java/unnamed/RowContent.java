package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of an IconRow's tile: the icon in its circle, then the title with the optional
 * subtitle (at most maxLines) taking the rest of the width, then the optional trailing content and
 * accessory.
 */
public final class RowContent implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final int maxLines;
    public final Function2 trailing;
    public final Function2 accessory;

    public RowContent(ImageVector icon, String title, String subtitle, int maxLines, Function2 trailing, Function2 accessory) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.maxLines = maxLines;
        this.trailing = trailing;
        this.accessory = accessory;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        Layouts.Row(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), Arrangement.Start, Alignment.CenterVertically,
                (c, f) -> {
                    ComposerImpl impl = (ComposerImpl) c;
                    // Defaults 6: the circle's own size and not selected.
                    ComposeComponentsKt.IconCircle(icon, 0.0F, false, impl, 0, 6);
                    Layouts.spacer(impl, SizeModifiers.width(IdentityModifier.INSTANCE, 12.0F));
                    ComposeComponentsKt.TitleBlock(title, subtitle, new WeightModifier(1.0F, true), maxLines, impl, 0);
                    impl.startReplaceGroup(-1071401001);
                    if (trailing != null) {
                        trailing.invoke(impl, 0);
                    }
                    impl.endReplaceGroup();
                    impl.startReplaceGroup(-1071401002);
                    if (accessory != null) {
                        accessory.invoke(impl, 0);
                    }
                    impl.endReplaceGroup();
                    return Unit.INSTANCE;
                }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
