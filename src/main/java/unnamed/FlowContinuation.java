/*
 * Resume state for TextRangeUtils.runLoop. Resuming stores the result, sets the top bit of flags
 * and re-enters runLoop with null and false arguments and this continuation.
 */
package unnamed;

public final class FlowContinuation extends Continuation2 {
    public FlowCollector2 state;
    public ReceiveScope scope;
    public lr iterator;
    public boolean started;
    public Object result;
    public int flags;

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return TextRangeUtils.runLoop(null, null, false, this);
    }

    public FlowContinuation(ContinuationBase completion) {
        super(completion);
    }
}
