/*
 * Four task states with no data; getEntries returns an entries list built once in declaration
 * order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskStatus {
    Today,
    Level,
    Done,
    Waiting;

    private static final EnumEntries<TaskStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TaskStatus> getEntries() {
        return ENTRIES;
    }
}
