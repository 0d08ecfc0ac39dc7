package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics layer of the frame behind a country row's stamp (AppScreens.showTierRow). Which
 * transform the first build set here is in no file of the first commit, so the block leaves the
 * layer as it is.
 */
public final class TierRowLayer implements Function1 {
    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).getClass();
        return Unit.INSTANCE;
    }
}
