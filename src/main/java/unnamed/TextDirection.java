package unnamed;

public enum TextDirection {
    Ltr,
    Rtl;

    /**
     * Built once from values() when the class loads; later calls return the same list.
     */
    private static final ItemList entries = RuntimeHelpers.enumEntries(values());

    public static ItemList getEntries() {
        return entries;
    }
}
