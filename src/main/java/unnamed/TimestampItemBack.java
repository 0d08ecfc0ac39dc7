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

    /** The level (0-5) this friend has for a country, read from the digit at the country's place in PassportStore.countries. */
    private int levelOf(String code) {
        int index = 0;
        for (Object country : PassportStore.countries) {
            if (((DemoState) country).code.equals(code)) {
                if (index < levels.length() && Character.isDigit(levels.charAt(index))) {
                    return levels.charAt(index) - '0';
                }
                return 0;
            }
            index++;
        }
        return 0;
    }

    /** How many of the given countries this friend has a stamp of. */
    public int countIn(java.util.List countries) {
        int count = 0;
        for (Object country : countries) {
            if (levelOf(((DemoState) country).code) > 0) {
                count++;
            }
        }
        return count;
    }

    /** The friend's stamp points: the sum of the levels (a complete stamp gives 5). */
    public int points() {
        int sum = 0;
        for (Object country : PassportStore.countries) {
            sum += levelOf(((DemoState) country).code);
        }
        return sum;
    }
}
