/*
 * Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (Jetpack Compose runtime,
 * mutableStateOf with structural equality). A read during a composition is recorded by that
 * composition; a write of a different value schedules a recomposition of every composition that
 * read it, on the main looper.
 */
package unnamed;

import java.util.Objects;

public final class SnapshotMutableState implements MutableState {
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposerImpl.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        ComposerImpl.stateChanged(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
