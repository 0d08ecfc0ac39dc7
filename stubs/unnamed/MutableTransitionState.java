/*
 * Stand-in for androidx.compose.animation.core.MutableTransitionState (Compose animation core):
 * the state a transition starts in and the one it goes to. Transitions land at once here, so the
 * current state follows the target when it is read. The decompiled files call it SheetState.
 */
package unnamed;

public final class MutableTransitionState {
    public final MutableState targetState;

    public MutableTransitionState(Object initialState) {
        this.targetState = SnapshotStateKt.mutableStateOf(initialState);
    }

    public Object getCurrentState() {
        return targetState.getValue();
    }
}
