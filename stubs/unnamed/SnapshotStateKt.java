/*
 * Stand-in for androidx.compose.runtime.SnapshotStateKt (Jetpack Compose runtime):
 * mutableStateOf makes a state whose reads and writes the composition tracks; rememberUpdatedState
 * keeps one such state per call site and sets it to the newest value on every pass.
 */
package unnamed;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static MutableState rememberUpdatedState(Object newValue, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = mutableStateOf(newValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(newValue);
        return state;
    }
}
