/*
 * Resume state for a suspended call, with fields for its result, its label, a StateLock and an
 * EventStage; resuming re-enters ResultKt.suspendRun with this same continuation object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class StateLockContinuation extends Continuation2 {
    public Object result;
    public int label;
    public StateLock stateMachine;
    public EventStage flow;

    public StateLockContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the resumption before handing this continuation back to suspendRun.
        this.label |= Integer.MIN_VALUE;
        return ResultKt.suspendRun(null, null, this);
    }
}
