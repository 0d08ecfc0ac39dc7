/*
 * Immutable triple of a total, a peak and a flag, combined pairwise by merge.
 */
package unnamed;

public final class CombinedStats {
    public final long total;
    public final long peak;
    public final boolean flagged;

    public CombinedStats(long total, long peak, boolean flagged) {
        this.total = total;
        this.peak = peak;
        this.flagged = flagged;
    }

    public final CombinedStats merge(CombinedStats other) {
        // Peak keeps the larger value, flagged is true if either side is, and total is combined
        // through zg2.e.
        return new CombinedStats(zg2.e(this.total, other.total), Math.max(this.peak, other.peak), this.flagged || other.flagged);
    }
}
