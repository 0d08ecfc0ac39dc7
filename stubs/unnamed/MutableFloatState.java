/*
 * Stand-in for androidx.compose.runtime.MutableFloatState (mutableFloatStateOf, Jetpack Compose
 * runtime): a float state; a read during composition is recorded and a change composes again the
 * passes that read it. The decompiled files call it FloatState and mm2.
 */
package unnamed;

public final class MutableFloatState implements MutableState {
    private volatile float value;

    public MutableFloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        ComposerImpl.recordRead(this);
        return value;
    }

    public void setFloatValue(float newValue) {
        if (value == newValue) {
            return;
        }
        value = newValue;
        ComposerImpl.stateChanged(this);
    }

    @Override
    public Object getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(Object newValue) {
        setFloatValue(((Number) newValue).floatValue());
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + value + ")";
    }
}
