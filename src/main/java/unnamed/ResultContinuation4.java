/*
 * Continuation frame for a PendingOperation. Each resumption stores the incoming result, marks the
 * label and re-enters operation.execute with this frame, from which execute can read both.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationStep {
    public Object result;
    public int label;
    public final PendingOperation operation;

    public ResultContinuation4(PendingOperation operation, ContinuationStep continuation) {
        super(continuation);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as being resumed.
        this.label |= 0x80000000;
        // A label of 1 becomes 0x80000001 here, and whatever execute returns goes back to the
        // resumer.
        return this.operation.execute(this);
    }
}
