package unnamed;

public enum LimitMode {
    Min,
    Max;

    /**
     * Built once from values(), in the order Min then Max.
     */
    private static final t61 ENTRIES = EnumEntriesFactory.entriesOf(LimitMode.values());

    public final static t61 getEntries() {
        return LimitMode.ENTRIES;
    }
}
