/*
 * Four reconnect choices, with their EnumEntries list built once from values() and returned as the
 * same object by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReconnectAction {
    Wait,
    SwitchTransport,
    NextServer,
    ReconnectSame;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
