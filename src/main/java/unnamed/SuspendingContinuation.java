/*
 * Holds the state of a suspended collect. On resume it stores the result, flags the label and
 * calls FlowOperations.collect again with itself, so collect continues from this saved state.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {
    public EventStage collector;
    public StateLock flow;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed continuation and not a new call.
        this.label |= Integer.MIN_VALUE;
        return FlowOperations.collect(null, null, this);
    }
}
