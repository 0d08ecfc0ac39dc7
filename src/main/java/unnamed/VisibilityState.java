package unnamed;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit;

    private static final ItemList entries = ws1.j(values());

    public static ItemList getEntries() {
        return entries;
    }
}
