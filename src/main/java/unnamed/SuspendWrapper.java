/*
 * Resumes SuspendOwner.process with itself after saving the resumed value and setting the top bit
 * of label. A suspension marker is returned as it is, and any other outcome is wrapped in
 * ResultValue.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendWrapper(SuspendOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.process(this);
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new ResultValue(outcome);
        }
    }
}
