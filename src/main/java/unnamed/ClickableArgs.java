package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of AppScreens.renderClickable (kind 0, the only kind the first commit builds): the
 * drawing spacer over a modifier chain with its draw block.
 */
public final class ClickableArgs implements Function2 {
    public final ModifierChain modifierChain;
    public final Function1 callback;
    public final int changed;
    public final byte kind;

    public ClickableArgs(ModifierChain modifierChain, Function1 callback, int changed, byte kind) {
        this.modifierChain = modifierChain;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        AppScreens.renderClickable(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, callback, modifierChain);
        return Unit.INSTANCE;
    }
}
