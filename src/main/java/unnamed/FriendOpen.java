package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Opens a friend's passport from the friends ranking (AppScreens.showFriendsRanking). */
public final class FriendOpen implements Function0 {
    public final Function1 onOpen;
    public final TimestampItemBack friend;

    public FriendOpen(Function1 onOpen, TimestampItemBack friend) {
        this.onOpen = onOpen;
        this.friend = friend;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(friend);
        return Unit.INSTANCE;
    }
}
