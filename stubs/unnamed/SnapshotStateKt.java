/*
 * Stand-in for androidx.compose.runtime.SnapshotStateKt (Jetpack Compose runtime):
 * mutableStateOf makes a state whose reads and writes the composition tracks.
 */
package unnamed;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }
}
