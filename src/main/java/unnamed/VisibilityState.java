/*
 * Three ordered visibility phases, with entries exposing them as an EnumEntries list built once
 * from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
