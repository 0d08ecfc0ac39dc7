package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The passport's state. openRequested turns true when an intent asks the main activity to open the
 * passport (extra colitu_open_passport); the UI opens it and sets the flag back to false.
 */
public final class PassportStore {
    public static final MutableStateFlow openRequested = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * The passport's country stamps in share-link order, the primary countries of
     * SettingsRepository.primaryCountries: SE is 1 and JP is 10.
     */
    public static final ArrayList countries = new ArrayList();

    static {
        String[] codes = {"SE", "FI", "DE", "NL", "GB", "PL", "LV", "FR", "US", "JP"};
        for (int i = 0; i < codes.length; i++) {
            countries.add(new DemoState(codes[i], i + 1));
        }
    }

    private PassportStore() {
    }
}
