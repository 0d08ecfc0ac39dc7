/*
 * Reads and writes go straight to the wrapped MutableState. The policy is only returned by
 * getPolicy and is never applied here.
 */
package unnamed;

// Wraps a MutableState and exposes its mutation policy
public final class StateHolderWrapper implements MutableState, PolicyProvider {
    public final MutableState delegate;
    public final StateMutationPolicy policy;

    public StateHolderWrapper(MutableState delegate, StateMutationPolicy policy) {
        this.delegate = delegate;
        this.policy = policy;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final StateMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
