/*
 * Left-to-right and right-to-left text directions. The entries list is built once from values()
 * and returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TextDirection {
    Ltr,
    Rtl;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
