package unnamed;

import java.util.Map;

/**
 * A friend's passport read from a duel link (ShareLinkHandler kind 4): the holder's name, collector
 * number, title id (badgeId; null when the link carries none) and the level of each country stamp,
 * keyed by country code.
 */
public final class DuelPassport {
    public final String name;
    public final String collectorId;
    public final String badgeId;
    public final Map levels;

    public DuelPassport(String name, String collectorId, String badgeId, Map levels) {
        this.name = name;
        this.collectorId = collectorId;
        this.badgeId = badgeId;
        this.levels = levels;
    }
}
