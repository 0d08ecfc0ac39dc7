/*
 * Defines eleven badges, each with a short id, a display title and a secret flag; four of them
 * (Night, Early, LongHaul, Diamond) are secret. The constructor takes the title before the secret
 * flag, which matches the argument order in each constant.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoyaltyBadge {
    First("first", "First Connection", false),
    Globetrotter("globe", "Globetrotter", false),
    Origin("origin", "Origin Collector", false),
    NordicMaster("nordic_master", "Nordic Master", false),
    Night("night", "Night Explorer", true),
    Early("early", "Early Bird", true),
    LongHaul("longhaul", "Long Haul", true),
    Diamond("diamond", "Diamond Collector", true),
    Pathfinder("pathfinder", "Pathfinder", false),
    LegacyGold("legacy_gold", "Golden Passport", false),
    LegacyDiamond("legacy_diamond", "Diamond Passport", false);
    
    private final String id;
    private final boolean secret;
    private final String title;

    /**
     * Built once from values() when the class loads and returned by getEntries, giving the
     * constants in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    LoyaltyBadge(String id, String title, boolean secret) {
        this.id = id;
        this.title = title;
        this.secret = secret;
    }

    public final String getId() {
        return id;
    }

    public final boolean getSecret() {
        return secret;
    }

    public final String getTitle() {
        return title;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
