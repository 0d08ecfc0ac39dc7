package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the home screen's server card (hl1 in the decompiled file): kind 0 composes
 * PlanScreens.PlanCard (the plan card) again, kinds 1 and 2
 * compose HomeScreens.ServerCard again (after the gecko hand-over and after the generic card),
 * kind 3 composes HomeScreens.GeckoServerCard again.
 */
public final class ServerCardRestart implements Function2 {
    public final ComposeCoroutine model;
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public ServerCardRestart(ComposeCoroutine model, Function0 onClick, ModifierChain modifier, int changed, byte kind) {
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (kind == 0) {
            PlanScreens.PlanCard(model, onClick, modifier, (Composer) composer, flags);
        } else if (kind == 3) {
            HomeScreens.GeckoServerCard(model, onClick, modifier, (Composer) composer, flags);
        } else {
            HomeScreens.ServerCard(model, onClick, modifier, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
