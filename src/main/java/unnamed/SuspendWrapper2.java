/*
 * Continuation frame for AuthConfig.invoke. It stores the resumed value, marks the label as
 * resumed with the sign bit, and calls back in.
 */
package unnamed;

public final class SuspendWrapper2 extends SuspendFrame {
    public Object result;
    public int label;
    public final AuthConfig owner;

    public SuspendWrapper2(AuthConfig authConfig, SuspendFrame frame) {
        super(frame);
        this.owner = authConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.invoke(this);
        // The suspension marker is passed through unchanged so the caller also suspends. Any
        // finished value is wrapped in ResultValue.
        if (value == CoroutineState.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultValue(value);
    }
}
