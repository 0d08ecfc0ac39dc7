package unnamed;

/**
 * Each key is the lowercase name of its constant.
 */
public enum PassportRegion {
    Classic("classic"),
    Premium("premium"),
    Nordic("nordic"),
    Baltic("baltic"),
    Atlantic("atlantic"),
    Pacific("pacific");

    private static final t61 ENTRIES;
    private final String key;

    static {
        // Built once from values(), so entry order follows declaration order.
        ENTRIES = EnumEntriesFactory.entriesOf(PassportRegion.values());
    }

    PassportRegion(final String key) {
        this.key = key;
    }

    public final static t61 getEntries() {
        return PassportRegion.ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
