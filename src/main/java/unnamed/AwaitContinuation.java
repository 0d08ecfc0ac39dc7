/*
 * Suspend-state frame for ListUtils.awaitResult. On resume it stores the value, sets the label's
 * sign bit and re-enters awaitResult with itself. The suspend marker is passed up as it is, and a
 * finished value is wrapped in ResultValue.
 */
package unnamed;

public final class AwaitContinuation extends Continuation2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object awaitResult = ListUtils.awaitResult(null, this);
        if (awaitResult == CoroutineSingletons2.COROUTINE_SUSPENDED) {
            return awaitResult;
        }
        return new ResultValue(awaitResult);
    }

    public AwaitContinuation(CallerContinuation caller) {
        super(caller);
    }
}
