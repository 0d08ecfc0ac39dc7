package unnamed;

import kotlin.Result;

/**
 * The sound and haptics switches of the settings, read from the passport's store ("sound",
 * "haptics") on first use; the switches' callbacks (ComposeSwitchLambda kinds 13 and 14) store
 * them there and set these states. Both are on until turned off; a failing read leaves them on.
 */
public final class SettingsState {
    public static final MutableState sound = SnapshotStateKt.mutableStateOf(read("sound"));
    public static final MutableState haptics = SnapshotStateKt.mutableStateOf(read("haptics"));

    private SettingsState() {
    }

    private static Boolean read(String key) {
        try {
            return SettingsRepository.getKvStore().decodeBool(key, true);
        } catch (Throwable failure) {
            return Boolean.TRUE;
        }
    }
}
