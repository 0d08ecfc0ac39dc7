package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Kind 10 orders the friends ranking (below). Kind 1: orders the gem's edges (pairs of corner indices) by the sum of their corners' depth
 * fractions, lowest first, so the edges with the highest depth are drawn last, over the others.
 */
public final class ComparatorAdapter implements Comparator {
    public final float[] depths;
    public final byte kind;

    public final TimestampItemBack me;

    public ComparatorAdapter(float[] depths, byte kind) {
        this.depths = depths;
        this.kind = kind;
        this.me = null;
    }

    /** Kind 10: the friends ranking's first order (AppScreens.showFriendsRanking), me the user's own row. */
    public ComparatorAdapter(TimestampItemBack me, byte kind) {
        this.depths = null;
        this.kind = kind;
        this.me = me;
    }

    @Override
    public int compare(Object first, Object second) {
        if (this.kind == 10) {
            return Integer.compare(score((TimestampItemBack) second), score((TimestampItemBack) first));
        }
        return Float.compare(depth((Pair) first), depth((Pair) second));
    }

    /** More collected primary countries first; the user's row counts the user's own. */
    private int score(TimestampItemBack entry) {
        return entry == me ? SettingsRepository.countCollectedPrimary() : entry.countIn(SettingsRepository.primaryCountries);
    }

    private float depth(Pair edge) {
        return depths[((Number) edge.getFirst()).intValue()] + depths[((Number) edge.getSecond()).intValue()];
    }
}
