package unnamed;

/**
 * A country stamp of the passport: its country code and its id (primary countries 1..10,
 * secondary 11..20, as SettingsRepository numbers them).
 */
public final class DemoState {
    public final String code;
    public final int id;

    public DemoState(String code, int id) {
        this.code = code;
        this.id = id;
    }
}
