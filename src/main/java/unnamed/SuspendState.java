/*
 * Holds the resume state for one suspended ColituClient.awaitSuspend call and, when resumed, calls
 * that method again with both flags false, passing itself.
 */
package unnamed;

public final class SuspendState extends Continuation2 {
    public int savedLabel;
    public Object result;
    public int label;
    public final ColituClient client;

    public SuspendState(ColituClient colituClient, Continuation2 completion) {
        super(completion);
        this.client = colituClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is set; its other bits are kept.
        this.label |= Integer.MIN_VALUE;
        long[] intervals = ColituClient.defaultIntervals;
        return this.client.awaitSuspend(false, false, this);
    }
}
