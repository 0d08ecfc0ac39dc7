/*
 * Six possible start destinations. getEntries returns a single immutable list built once from
 * values(), in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartDestination {
    Onboarding,
    Auth,
    Verify,
    Mfa,
    Shell,
    Replay;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
