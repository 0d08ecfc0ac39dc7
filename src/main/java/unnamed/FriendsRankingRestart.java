package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showFriendsRanking with the arguments it was given.
 */
public final class FriendsRankingRestart implements Function2 {
    public final Function1 onOpen;
    public final int changed;

    public FriendsRankingRestart(Function1 onOpen, int changed) {
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showFriendsRanking(onOpen, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
