package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the app runs on a TV. The main activity sets tvMode in onCreate, before the UI is
 * composed; the UI then lays itself out for a remote control.
 */
public final class OnboardingGate {
    public static final MutableStateFlow tvMode = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private OnboardingGate() {
    }

    public static boolean isTv() {
        return (Boolean) tvMode.getValue();
    }
}
