/*
 * Stand-in for androidx.compose.runtime.MutableState (Jetpack Compose runtime). The decompiled
 * files also call it od2 and MutableState2; those callers are pointed here.
 */
package unnamed;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
