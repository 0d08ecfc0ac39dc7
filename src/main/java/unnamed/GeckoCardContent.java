package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of the home screen's card for a connected gecko transport (l20's content in the
 * decompiled file, HomeScreens.GeckoServerCard): the transport's name and its automatic exit.
 */
public final class GeckoCardContent implements Function2 {
    public final ComposeCoroutine model;

    public GeckoCardContent(ComposeCoroutine model) {
        this.model = model;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
            Layouts.Column(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), Arrangement.Top, Alignment.Start, (c, f) -> {
                ComposeComponentsKt.AppText(CityData.lookupTranslation("transport.gecko"), TextStyleDefaults.label, null, 0L, null, 1, 0L, null, (Composer) c, 196608, 220);
                ComposeComponentsKt.AppText(CityData.lookupTranslation("gecko.autoExit"), TextStyleDefaults.caption, null, 0L, null, 1, 0L, null, (Composer) c, 196608, 220);
                return Unit.INSTANCE;
            }, impl);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
