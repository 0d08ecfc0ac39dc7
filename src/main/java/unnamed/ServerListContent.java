package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Two rows of the Locations list (ServerListBuilder): kind 0 the tab's title, kind 1 the row shown
 * when the list holds neither servers nor routes (a spinner while the sync loads, else the empty text).
 */
public final class ServerListContent implements Function3 {
    public final ComposeCoroutine model;
    public final byte kind;

    public ServerListContent(ComposeCoroutine model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerBase, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        if (kind == 0) {
            ComposeComponentsKt.AppText(CityData.lookupTranslation("nav.locations"), TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, composer, 0,
                    0xFC);
        } else if ((Boolean) model.isLoading.getValue()) {
            ComposeComponentsKt.LoadingSpinner(24.0F, 0L, composer, 0, 2);
        } else {
            ServerComposables.SectionHeader(CityData.lookupTranslation("locations.empty"), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
