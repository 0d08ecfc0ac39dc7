/*
 * Four membership tiers, each carrying a lowercase string key; getEntries returns an entries list
 * built once from values() in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipTier {
    Bronze("bronze"),
    Silver("silver"),
    Gold("gold"),
    Diamond("diamond");

    private static final EnumEntries<MembershipTier> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    MembershipTier(String str) {
        this.key = str;
    }

    public static EnumEntries<MembershipTier> getEntries() {
        return ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
