package unnamed;

public enum TaskStatus {
    Today,
    Level,
    Done,
    Waiting;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final ItemList<TaskStatus> ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static ItemList<TaskStatus> getEntries() {
        return ENTRIES;
    }
}
