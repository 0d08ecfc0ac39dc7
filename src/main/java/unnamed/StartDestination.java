package unnamed;

public enum StartDestination {
    Onboarding,
    Auth,
    Verify,
    Mfa,
    Shell,
    Replay;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final ItemList $ENTRIES = EnumEntriesFactory.of(values());

    public static ItemList getEntries() {
        return $ENTRIES;
    }
}
