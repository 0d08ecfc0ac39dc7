/*
 * Tracks, for one stream id, a running total and an acknowledged amount. update adds to both under
 * the counter's lock. It rejects a negative delta or an acknowledged amount above the total with
 * IllegalStateException. getUnacknowledged and toString report the gap between the two.
 */
package unnamed;

public final class WindowCounter {
    public long total;
    public long acknowledged;
    public final int streamId;

    public WindowCounter(int i) {
        this.streamId = i;
    }

    // Bit 1 of mask defaults j to 0, bit 2 defaults j2 to 0.
    public static void update(WindowCounter counter, long j, long j2, int mask) {
        if ((mask & 1) != 0) {
            j = 0L;
        }
        if ((mask & 2) != 0) {
            j2 = 0L;
        }
        // The checks and sums share the counter's monitor with getUnacknowledged. For example,
        // total 100 and acknowledged 60 with update(c, 0, 50, 1) reach acknowledged 110, above
        // total 100, and throw.
        synchronized (counter) {
            if (j < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            if (j2 < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            counter.total += j;
            counter.acknowledged += j2;
            if (counter.acknowledged > counter.total) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Synchronized with update, so both fields are read as a consistent pair.
     */
    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
    }
}
