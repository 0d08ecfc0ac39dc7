package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The switch of the friends ranking (AppScreens.showFriendsRanking): turns the ranking on or off and stores it. */
public final class RankingToggle implements Function1 {
    @Override
    public Object invoke(Object enabled) {
        SettingsFlows.rankingEnabled.setValue((Boolean) enabled);
        SettingsFlows.save();
        return Unit.INSTANCE;
    }
}
