/*
 * Stand-in for androidx.compose.runtime.State (Jetpack Compose runtime): a value a composition
 * reads. The decompiled files also call it AnimatedState.
 */
package unnamed;

public interface State {
    Object getValue();
}
