package unnamed;

public enum MembershipTier {
    Bronze("bronze"),
    Silver("silver"),
    Gold("gold"),
    Diamond("diamond");

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final ItemList<MembershipTier> ENTRIES = EnumEntriesFactory.entriesOf(values());
    /**
     * Lower-case form of the tier, returned by getKey.
     */
    private final String key;

    MembershipTier(String str) {
        this.key = str;
    }

    public static ItemList<MembershipTier> getEntries() {
        return ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
