package unnamed;

public enum PlacementStatus {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced;

    /**
     * Built once from values(), so callers share one list instead of copying the array on each
     * call.
     */
    private static final ItemList ENTRIES = EnumEntriesFactory.create(values());

    public static ItemList getEntries() {
        return ENTRIES;
    }
}
