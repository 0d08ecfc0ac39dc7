package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Removes a friend from the passport's friends list (the cross of a row in
 * AppScreens.showFriendsRanking) and stores the list.
 */
public final class RemoveFriendAction implements Function0 {
    public final TimestampItemBack friend;

    public RemoveFriendAction(TimestampItemBack friend) {
        this.friend = friend;
    }

    @Override
    public Object invoke() {
        List friends = new ArrayList((List) SettingsFlows.friends.getValue());
        friends.remove(friend);
        SettingsFlows.friends.setValue(friends);
        SettingsFlows.save();
        return Unit.INSTANCE;
    }
}
