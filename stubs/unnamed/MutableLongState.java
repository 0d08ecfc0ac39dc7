/*
 * Stand-in for androidx.compose.runtime.MutableLongState (mutableLongStateOf, Jetpack Compose
 * runtime): a long state (see NumberState).
 */
package unnamed;

public final class MutableLongState extends NumberState {
    public MutableLongState(long value) {
        super(value);
    }

    public long getLongValue() {
        return read().longValue();
    }

    public void setLongValue(long newValue) {
        write(newValue);
    }

    @Override
    public void setValue(Object newValue) {
        write(((Number) newValue).longValue());
    }
}
