package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Two rows of the Locations list (ServerListBuilder): the recents' title (built from the
 * favourites and recents it is handed, the recents being its labels) and, for an account without a
 * plan, the promo row (the plan's offer, LambdaDispatcher kind 10's content: icon, "locations.promo",
 * "locations.promoSub", a chevron) whose click is [onClick].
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
            ComposeComponentsKt.IconRow(IconResources.plan, CityData.lookupTranslation("locations.promo"), CityData.lookupTranslation("locations.promoSub"),
                    onClick, null, null, 2, composer, 0, 0x30);
        }
        return Unit.INSTANCE;
    }
}
