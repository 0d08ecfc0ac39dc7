/*
 * Stand-in for the shared part of androidx.compose.runtime's primitive states (Jetpack Compose
 * runtime): a number whose read during composition is recorded and whose change composes again the
 * passes that read it. MutableLongState and MutableDoubleState keep their value here.
 */
package unnamed;

abstract class NumberState implements MutableState {
    private volatile Number value;

    NumberState(Number value) {
        this.value = value;
    }

    final Number read() {
        ComposerImpl.recordRead(this);
        return value;
    }

    final void write(Number newValue) {
        if (newValue.equals(value)) {
            return;
        }
        value = newValue;
        ComposerImpl.stateChanged(this);
    }

    @Override
    public Object getValue() {
        return read();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(value=" + value + ")";
    }
}
