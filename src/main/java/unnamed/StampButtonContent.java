package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the stamp button's card (StampCard.drawStampButton, kind 0): the stamp icon and
 * the stamps label, in the accent colour with a check while the button is selected.
 */
public final class StampButtonContent implements Function2 {
    public final byte kind;
    public final boolean selected;

    public StampButtonContent(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        long color = this.selected ? ColorValues.accent : ColorValues.textPrimary;
        Layouts.Row(IdentityModifier.INSTANCE, Arrangement.Start, Alignment.CenterVertically, (c, f) -> {
            Layouts.Icon(PassportIcons.stamp, color, 18.0F, null, null, (Composer) c, 0, 24);
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.stamps"), TextStyleDefaults.label, null, color, null, 0, 0L, null, (Composer) c, 0, 244);
            if (this.selected) {
                Layouts.Icon(IconResources.done, color, 16.0F, null, null, (Composer) c, 0, 24);
            }
            return Unit.INSTANCE;
        }, impl);
        return Unit.INSTANCE;
    }
}
