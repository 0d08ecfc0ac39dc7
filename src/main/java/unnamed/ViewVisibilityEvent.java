package unnamed;
import kotlin.enums.EnumEntries;

public enum ViewVisibilityEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private static final EnumEntries entries = AppCompatResources.entriesOf(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
