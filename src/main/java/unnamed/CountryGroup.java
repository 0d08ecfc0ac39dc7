/*
 * Fixed set of country groupings. Each has an id, a display title, a list of two-letter country
 * codes, a secret flag and an optional PassportRegion cover. The getters expose these values, and
 * getEntries returns the constants as a single shared collection.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.List;

public enum CountryGroup {
    Nordic("nordic", "Nordic", CollectionsKt.listOf(new String[]{"SE", "FI", "NO"}), false, PassportRegion.Nordic),
    Baltic("baltic", "Baltic", CollectionsKt.listOf(new String[]{"LV", "EE", "LT"}), false, PassportRegion.Baltic),
    Atlantic("atlantic", "Across the Atlantic", CollectionsKt.listOf(new String[]{"US", "GB", "CA"}), false, PassportRegion.Atlantic),
    Heart("heart", "Heart of Europe", CollectionsKt.listOf(new String[]{"DE", "FR", "NL", "PL", "CH"}), false, null),
    Pacific("pacific", "Pacific Rim", CollectionsKt.listOf(new String[]{"JP", "SG", "HK", "AU"}), false, PassportRegion.Pacific),
    /**
     * GoldRush is the only secret group and the only one with an empty code list.
     */
    GoldRush("gold_rush", "Gold Rush", EmptyList.INSTANCE, true, null);
    
    /**
     * Built once from values(), so it lists the constants in declaration order and getEntries
     * returns the same instance on every call.
     */
    private static final EnumEntries entries;
    private final String id;

    private final String title;

    /**
     * Each group has 3 to 5 codes, except GoldRush, which has none.
     */
    private final List<String> codes;

    private final boolean secret;

    /**
     * Null for Heart and GoldRush, so callers of getCover must handle null.
     */
    private final PassportRegion cover;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    private CountryGroup(String id, String title, List<String> codes, boolean secret, PassportRegion cover) {
        this.id = id;
        this.title = title;
        this.codes = codes;
        this.secret = secret;
        this.cover = cover;
    }


    public static EnumEntries getEntries() {
        return entries;
    }

    public final List<String> getCodes() {
        return this.codes;
    }

    public final PassportRegion getCover() {
        return this.cover;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getSecret() {
        return this.secret;
    }

    public final String getTitle() {
        return this.title;
    }
}
