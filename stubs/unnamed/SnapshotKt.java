/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's global state (Jetpack Compose
 * runtime): the lock global snapshot work runs under and the global write observers, each a
 * Function1 called with the state object written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotKt {
    public static final Object lock = new Object();
    public static final List globalWriteObservers = new ArrayList();

    private SnapshotKt() {
    }
}
