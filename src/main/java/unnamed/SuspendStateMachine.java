/*
 * Resumes a suspended Invoker.invoke call by storing the result and calling invoke again with
 * itself as the continuation.
 */
package unnamed;

public final class SuspendStateMachine extends BaseContinuation {
    public Object result;
    public int state;
    public final Invoker this$0;

    public SuspendStateMachine(Invoker $this, BaseContinuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit and keeps the low bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
