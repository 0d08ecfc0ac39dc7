package unnamed;

import java.util.Comparator;

/**
 * The first order of the friends ranking (AppScreens.showFriendsRanking): more collected primary
 * countries first. The user's own row (me) counts the user's collected countries; DepthComparator
 * breaks ties by stamp points.
 */
public final class FriendScoreComparator implements Comparator {
    public final TimestampItemBack me;

    public FriendScoreComparator(TimestampItemBack me) {
        this.me = me;
    }

    private int score(TimestampItemBack entry) {
        return entry == me ? SettingsRepository.countCollectedPrimary() : entry.countIn(SettingsRepository.primaryCountries);
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(score((TimestampItemBack) second), score((TimestampItemBack) first));
    }
}
