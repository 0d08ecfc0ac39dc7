/*
 * Resumes a suspended SuspendFunction: invokeSuspend stores the value, sets the top bit of label,
 * and calls owner with three nulls and itself. A suspension marker passes through unchanged, and
 * any other result is wrapped in ResultValue.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int label;

    public final SuspendFunction owner;

    public ResultContinuation2(SuspendFunction owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.invoke(null, null, null, this);
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new ResultValue(outcome);
        }
    }
}
