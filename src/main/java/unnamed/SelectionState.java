package unnamed;

public enum SelectionState {
	Plain,
	Recommended,
	Selected;

	/**
	 * Built once from values(), so it follows declaration order.
	 */
	private static final ItemList entries = EnumEntriesFactory.entriesOf(values());

	public static ItemList getEntries() {
		return entries;
	}
}
