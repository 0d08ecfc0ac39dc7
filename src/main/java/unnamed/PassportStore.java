package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The passport's state. openRequested turns true when an intent asks the main activity to open the
 * passport (extra colitu_open_passport); the UI opens it and sets the flag back to false.
 */
public final class PassportStore {
    public static final MutableStateFlow openRequested = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private PassportStore() {
    }
}
