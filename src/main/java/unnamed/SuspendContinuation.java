/*
 * Continuation that resumes by handing itself back to its owner's invoke, returning the suspension
 * marker untouched and wrapping any other outcome in Result.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation extends BaseContinuation {
    public Object saved;
    public Object result;
    public int label;
    public final Context2 owner;

    public SuspendContinuation(Context2 context, BaseContinuation continuation) {
        super(continuation);
        this.owner = context;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.invoke(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
