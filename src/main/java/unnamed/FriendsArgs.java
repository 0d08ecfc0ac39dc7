package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * AppScreens.showFriendsRanking's restart, kind 1 from the empty list's return and kind 2 from the
 * end: both compose the ranking again with its open callback. (ComposeLambdaWrapper kinds 1 and 2
 * are the same class in the other build; that file is still out.)
 */
public final class FriendsArgs implements Function2 {
    public final Function1 onOpen;
    public final int changed;
    public final byte kind;

    public FriendsArgs(Function1 onOpen, int changed, byte kind) {
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).intValue();
        AppScreens.showFriendsRanking(onOpen, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
