/*
 * Two-value enum, Min and Max, whose entry list is built once and returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LimitMode {
    Min,
    Max;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(LimitMode.values());

    public final static EnumEntries getEntries() {
        return LimitMode.ENTRIES;
    }
}
