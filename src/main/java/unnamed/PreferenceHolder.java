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
}
