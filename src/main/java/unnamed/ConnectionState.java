package unnamed;

public enum ConnectionState {
    Idle,
    Preparing,
    Probing,
    Starting,
    Verifying,
    Switching,
    SwitchingServer,
    Reconnecting;

    /**
     * Built once from values(); reordering the constants changes entry order and ordinals.
     */
    private static final EnumEntryList $ENTRIES = ComposeUtils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
