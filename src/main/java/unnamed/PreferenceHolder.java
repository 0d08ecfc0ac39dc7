package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The user's own passport identity. collectorNo holds the collector number of the user's passport
 * profile (collector_no); it stays "" until a profile has been read.
 */
public final class PreferenceHolder {
    public static final MutableStateFlow collectorNo = StateFlowKt.MutableStateFlow("");

    private PreferenceHolder() {
    }

    public static String collectorId() {
        return (String) collectorNo.getValue();
    }

    /**
     * Whether the legacy pass (the passport's third tab) is open: the first version's passport was
     * brought over (PassportSync's import keeps "v1_imported"). A store that cannot be read counts
     * as not.
     */
    public static boolean legacyUnlocked() {
        try {
            return SettingsRepository.getKvStore().decodeBool("v1_imported", false);
        } catch (Throwable failure) {
            return false;
        }
    }
}
