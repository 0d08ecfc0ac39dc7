/*
 * Calls MessageBanner or ScreenBackground again with the arguments it stored, when Compose
 * restarts that component's scope. The flags argument is read and dropped; the stored changed
 * bits, with bit 1 or-ed in, go through updateChangedFlags and are passed on together with the
 * stored defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of two components with the arguments it was given: kind 0 MessageBanner
 * (message, isError, action), kind 1 ScreenBackground (modifier, showGlow, content).
 */
public final class ShowRestart implements Function2 {
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object content;
    public final int changed;
    public final int defaults;

    public ShowRestart(Object first, boolean flag, Object content, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Kind 0 casts first to String and content to Function2. Any other kind takes the
        // ScreenBackground branch, so first must then be a ModifierChain and content a
        // ComposableLambdaImpl.
        if (kind == 0) {
            ComposeComponentsKt.MessageBanner((String) first, flag, (Function2) content, (Composer) composer, updated, defaults);
        } else {
            ComposeComponentsKt.ScreenBackground((ModifierChain) first, flag, (ComposableLambdaImpl) content, (Composer) composer,
                    updated, defaults);
        }
        return Unit.INSTANCE;
    }
}
