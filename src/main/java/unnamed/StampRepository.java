package unnamed;

/**
 * Tells the passport screens that the stamp data changed: SettingsRepository.refreshState bumps
 * holder's version whenever the week, its goals or the expeditions count differ from lastKey, and
 * screens that read the version compose again.
 */
public final class StampRepository {
    /** The version, an Int state. */
    public static final MutableState holder = SnapshotStateKt.mutableStateOf(0);
    /** The week|goals|expeditions key the version was last bumped for. */
    public static volatile String lastKey;

    private StampRepository() {
    }
}
