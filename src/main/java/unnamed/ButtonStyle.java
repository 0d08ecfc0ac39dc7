package unnamed;

/**
 * The constant order fixes the order of getEntries.
 */
public enum ButtonStyle {
    Primary,
    Secondary,
    Danger;

    /**
     * Built once from values() when the class loads.
     */
    private static final ItemList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static ItemList getEntries() {
        return $ENTRIES;
    }
}
