/*
 * Continuation that stores the resumed result, sets the sign bit of bits, and re-enters
 * owner.execute with itself; a non-suspended return is wrapped in ResultValue.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public final SuspendFunction owner;
    public Object result;
    public int bits;


    public ResultContinuation(SuspendFunction flow, Continuation2 completion) {
        super(completion);
        this.owner = flow;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        bits |= Integer.MIN_VALUE;
        Object value = owner.execute(this);
        return value == CoroutineSingletons2.COROUTINE_SUSPENDED ? value : new ResultValue(value);
    }


}
