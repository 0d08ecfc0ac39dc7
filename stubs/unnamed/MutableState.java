/*
 * Stand-in for androidx.compose.runtime.MutableState (Jetpack Compose runtime). The decompiled
 * files also call it od2 and MutableState2; those callers are pointed here.
 */
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);
}
