package unnamed;

/**
 * One friend in the passport's friends list: name, collector number, title id, the stamp levels as
 * one digit per country (in PassportStore.countries order) and when the friend's link was read.
 */
public final class TimestampItemBack {
    public final String name;
    public final String collectorId;
    public final String badgeId;
    public final String levels;
    public final long timeMillis;

    public TimestampItemBack(String name, String collectorId, String badgeId, String levels, long timeMillis) {
        this.name = name;
        this.collectorId = collectorId;
        this.badgeId = badgeId;
        this.levels = levels;
        this.timeMillis = timeMillis;
    }
}
