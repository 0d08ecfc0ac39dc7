package unnamed;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final ItemList $ENTRIES = EnumEntriesFactory.of(values());

    public static ItemList getEntries() {
        return $ENTRIES;
    }
}
