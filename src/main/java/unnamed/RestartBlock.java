package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged restart lambda: the block a recompose scope keeps to call its composable again with
 * the same arguments. Kind 17 is StampCard.drawLevelLabel's (the level and the changed bits).
 */
public final class RestartBlock implements Function2 {
    public final Object first;
    public final int changed;
    public final byte kind;

    public RestartBlock(Object first, int changed, byte kind) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 17:
                StampCard.drawLevelLabel((MembershipTier) this.first, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartBlock kind " + this.kind);
        }
    }
}
