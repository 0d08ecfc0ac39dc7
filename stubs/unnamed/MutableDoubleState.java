/*
 * Stand-in for androidx.compose.runtime.MutableDoubleState (mutableDoubleStateOf, Jetpack Compose
 * runtime): a double state; a read during composition is recorded and a change composes again the
 * passes that read it.
 */
package unnamed;

public final class MutableDoubleState implements MutableState {
    private volatile double value;

    public MutableDoubleState(double value) {
        this.value = value;
    }

    public double getDoubleValue() {
        ComposerImpl.recordRead(this);
        return value;
    }

    public void setDoubleValue(double newValue) {
        if (value == newValue) {
            return;
        }
        value = newValue;
        ComposerImpl.stateChanged(this);
    }

    @Override
    public Object getValue() {
        return getDoubleValue();
    }

    @Override
    public void setValue(Object newValue) {
        setDoubleValue(((Number) newValue).doubleValue());
    }

    @Override
    public String toString() {
        return "MutableDoubleState(value=" + value + ")";
    }
}
