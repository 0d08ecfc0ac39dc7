package unnamed;

/**
 * What the passport aims at next (SnapshotCodec.nextStampTarget): nothing yet (no stamps), more
 * minutes before the next piece, the stamp with the fewest pieces left, every stamp done, or no
 * target for today.
 */
public abstract class NextTarget {
    private NextTarget() {
    }

    /** No stamp yet. */
    public static final class EmptyTarget extends NextTarget {
        public static final EmptyTarget INSTANCE = new EmptyTarget();
    }

    /** No target today (no day data, or the day's pieces are given out and a stamp is incomplete). */
    public static final class NoTarget extends NextTarget {
        public static final NoTarget INSTANCE = new NoTarget();
    }

    /** Every stamp is complete and today's pieces are given out. */
    public static final class DoneTarget extends NextTarget {
        public static final DoneTarget INSTANCE = new DoneTarget();
    }

    /** The next piece comes after minutesLeft more minutes (at nextAtMinute; todayMinutes so far). */
    public static final class PiecesTarget extends NextTarget {
        public final int minutesLeft;
        public final Integer nextAtMinute;
        public final int todayMinutes;

        public PiecesTarget(int minutesLeft, Integer nextAtMinute, int todayMinutes) {
            this.minutesLeft = minutesLeft;
            this.nextAtMinute = nextAtMinute;
            this.todayMinutes = todayMinutes;
        }
    }

    /** The incomplete stamp with the fewest pieces left. */
    public static final class StampTarget extends NextTarget {
        public final String country;

        public StampTarget(String country) {
            this.country = country;
        }
    }
}
