package unnamed;

public enum ReconnectAction {
    Wait,
    SwitchTransport,
    NextServer,
    ReconnectSame;

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final ItemList entries = EnumEntriesFactory.entriesOf(values());

    public static ItemList getEntries() {
        return entries;
    }
}
