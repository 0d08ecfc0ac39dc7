package unnamed;

import com.belvetec.ang.colitu.design.PowerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes OrbDrawing.drawStateIndicator with the arguments it was given.
 */
public final class StateIndicatorRecomposeLambda implements Function2 {
    public final PowerState orbState;
    public final Function0 clickAction;
    public final float size;
    public final String description;
    public final ModifierChain modifier;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public StateIndicatorRecomposeLambda(PowerState orbState, Function0 clickAction, float size, String description,
            ModifierChain modifier, Function2 content, int changed, int defaults) {
        this.orbState = orbState;
        this.clickAction = clickAction;
        this.size = size;
        this.description = description;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        OrbDrawing.drawStateIndicator(orbState, clickAction, size, description, modifier, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
