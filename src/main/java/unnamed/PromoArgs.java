package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AppScreens.showPromoBanner's restart, kind 0 from the TV branch's early return and kind 1 from
 * the end: both compose the banner again with its width and content.
 */
public final class PromoArgs implements Function2 {
    public final float width;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte kind;

    public PromoArgs(float width, ComposableLambdaImpl content, int changed, byte kind) {
        this.width = width;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        AppScreens.showPromoBanner(width, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
