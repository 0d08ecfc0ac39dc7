package unnamed;

public abstract class DefaultStateHolder {
    /**
     * One shared holder, created once from mutableStateOf(null): the web address the app shows in
     * a card instead of opening it (on a TV, or with no browser).
     */
    public static final MutableState pendingUrl = SnapshotStateKt.mutableStateOf(null);
}
