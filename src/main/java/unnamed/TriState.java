/*
 * Three-valued flag (yes, no, not yet initialized) with entries built once.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized;

    private static final EntryList $ENTRIES = EntryLists.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
