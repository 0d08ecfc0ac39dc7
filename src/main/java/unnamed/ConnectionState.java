/*
 * Defines eight ordered constants and exposes them through a Kotlin EnumEntries list built once
 * from values() at class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    Idle,
    Preparing,
    Probing,
    Starting,
    Verifying,
    Switching,
    SwitchingServer,
    Reconnecting;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
