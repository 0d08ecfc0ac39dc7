package unnamed;

/**
 * A passport event the server reports (SnapshotCodec.parseEvent), one subclass per kind: a stamp
 * reaching a level, a collection or achievement earned, a weekly goal done, the companion, a stamp
 * unlocked, a piece added, a stamp mastered, a chapter opened.
 */
public abstract class SnapshotEvent {
    private SnapshotEvent() {
    }

    /** "level_up": the country's stamp reached this level. */
    public static final class LevelUpEvent extends SnapshotEvent {
        public final String country;
        public final MembershipTier level;

        public LevelUpEvent(String country, MembershipTier level) {
            this.country = country;
            this.level = level;
        }
    }

    /** "collection": a collection (a CountryGroup id) was completed. */
    public static final class CollectionEvent extends SnapshotEvent {
        public final String id;

        public CollectionEvent(String id) {
            this.id = id;
        }
    }

    /** "weekly_done": a goal of the week was reached. */
    public static final class WeeklyDoneEvent extends SnapshotEvent {
        public final String goalId;

        public WeeklyDoneEvent(String goalId) {
            this.goalId = goalId;
        }
    }

    /** "companion": the companion joined. */
    public static final class CompanionEvent extends SnapshotEvent {
    }

    /** "stamp_unlocked": the first stamp of a country. */
    public static final class StampUnlockedEvent extends SnapshotEvent {
        public final String country;

        public StampUnlockedEvent(String country) {
            this.country = country;
        }
    }

    /** "piece": a piece was added; piecesInStamp is its place (1..12) in the current stamp. */
    public static final class PieceEvent extends SnapshotEvent {
        public final String country;
        public final int piecesInStamp;

        public PieceEvent(String country, int piecesInStamp) {
            this.country = country;
            this.piecesInStamp = piecesInStamp;
        }
    }

    /** "mastered": every level of the country's stamp is complete. */
    public static final class MasteredEvent extends SnapshotEvent {
        public final String country;

        public MasteredEvent(String country) {
            this.country = country;
        }
    }

    /** "chapter_opened": a new chapter of the passport opened. */
    public static final class ChapterOpenedEvent extends SnapshotEvent {
        public final String chapter;

        public ChapterOpenedEvent(String chapter) {
            this.chapter = chapter;
        }
    }

    /** "achievement": a badge (a LoyaltyBadge id) was earned. */
    public static final class AchievementEvent extends SnapshotEvent {
        public final String id;

        public AchievementEvent(String id) {
            this.id = id;
        }
    }
}
