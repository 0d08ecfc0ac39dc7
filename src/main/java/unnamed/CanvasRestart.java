package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.renderClickable with the arguments it was given (a Canvas: the node draws the callback).
 */
public final class CanvasRestart implements Function2 {
    public final ModifierChain modifier;
    public final Function1 onDraw;
    public final int changed;

    public CanvasRestart(ModifierChain modifier, Function1 onDraw, int changed) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.renderClickable(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, onDraw, modifier);
        return Unit.INSTANCE;
    }
}
