/*
 * Stand-in for androidx.compose.runtime.MutableDoubleState (mutableDoubleStateOf, Jetpack Compose
 * runtime): a double state (see NumberState).
 */
package unnamed;

public final class MutableDoubleState extends NumberState {
    public MutableDoubleState(double value) {
        super(value);
    }

    public double getDoubleValue() {
        return read().doubleValue();
    }

    public void setDoubleValue(double newValue) {
        write(newValue);
    }

    @Override
    public void setValue(Object newValue) {
        write(((Number) newValue).doubleValue());
    }
}
