/*
 * Stand-in for androidx.compose.runtime.State (Jetpack Compose runtime): a value a composition
 * reads. The decompiled files also call it AnimatedState.
 */
package unnamed;

public interface State {
    Object getValue();

    /** IntState.getIntValue (h() in the decompiled files): the value of a state holding an Int. */
    default int getIntValue() {
        return ((Number) getValue()).intValue();
    }
}
