package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 22: a tap on a friend's row in AppScreens.showFriendsRanking opens that friend's passport (PassportDuel.duelOf). */
public final class ClickHandler2 implements Function0 {
    public final Function1 onOpen;
    public final TimestampItemBack friend;
    public final byte kind;

    public ClickHandler2(Function1 onOpen, TimestampItemBack friend, byte kind) {
        this.onOpen = onOpen;
        this.friend = friend;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onOpen.invoke(PassportDuel.duelOf(friend));
        return Unit.INSTANCE;
    }
}
