/*
 * Six regions, each carrying a fixed lowercase string key returned by getKey; getEntries returns
 * an entry list built once in the static initializer.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PassportRegion {
    Classic("classic"),
    Premium("premium"),
    Nordic("nordic"),
    Baltic("baltic"),
    Atlantic("atlantic"),
    Pacific("pacific");

    private static final EnumEntries ENTRIES;
    private final String key;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(PassportRegion.values());
    }

    PassportRegion(final String key) {
        this.key = key;
    }

    public final static EnumEntries getEntries() {
        return PassportRegion.ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
