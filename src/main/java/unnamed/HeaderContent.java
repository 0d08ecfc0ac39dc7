package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Two rows of the Locations list (ServerListBuilder): the recents' title (built from the
 * favourites and recents it is handed, the recents being its labels) and, for an account without a
 * plan, the promo row (the plan's offer: a card around LambdaDispatcher kind 10, which draws its icon,
 * "locations.promo", "locations.promoSub" and a chevron) whose click is [onClick].
 */
public final class HeaderContent implements Function3 {
    public final PointLabelList lists;
    public final Function0 onClick;

    public HeaderContent(PointLabelList lists) {
        this.lists = lists;
        this.onClick = null;
    }

    public HeaderContent(Function0 onClick) {
        this.lists = null;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerBase, Object changed) {
        Composer composer = (Composer) composerBase;
        if (lists != null) {
            ServerComposables.TitleRow(CityData.lookupTranslation("locations.recent"), null, composer, 0, 2);
        } else {
            // A card whose click is onClick, holding LambdaDispatcher kind 10 (the row's content).
            Shape shape = Shapes.rounded(16.0F);
            ModifierChain card = PaddingKt.paddingAll(DrawModifiers.background(DrawModifiers.clip(Layouts.clickable(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), true,
                    onClick), shape), ColorValues.card, shape), 14.0F);
            Layouts.Box(card, Alignment.CenterStart, new LambdaDispatcher((byte) 10), composer);
        }
        return Unit.INSTANCE;
    }
}
