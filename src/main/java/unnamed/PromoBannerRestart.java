package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showPromoBanner with the arguments it was given.
 */
public final class PromoBannerRestart implements Function2 {
    public final float maxWidth;
    public final ComposableLambdaImpl content;
    public final int changed;

    public PromoBannerRestart(float maxWidth, ComposableLambdaImpl content, int changed) {
        this.maxWidth = maxWidth;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showPromoBanner(maxWidth, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
