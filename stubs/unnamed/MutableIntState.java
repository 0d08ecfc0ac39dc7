/*
 * Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf, Jetpack Compose
 * runtime): an int state (see NumberState).
 */
package unnamed;

public final class MutableIntState extends NumberState {
    public MutableIntState(int value) {
        super(value);
    }

    @Override
    public int getIntValue() {
        return read().intValue();
    }

    public void setIntValue(int newValue) {
        write(newValue);
    }

    @Override
    public void setValue(Object newValue) {
        write(((Number) newValue).intValue());
    }
}
