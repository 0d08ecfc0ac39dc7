/*
 * Continuation frame for ServiceClient.FallbackState: two spilled longs, the last result and a
 * label. On resumption it stores the result, sets the label's sign bit and re-enters FallbackState
 * with itself.
 */
package unnamed;

public final class DataLoadContinuation extends Continuation2 {
    public long spilledLong0;
    public long spilledLong1;
    public Object result;
    public int label;
    public final ServiceClient this$0;

    public DataLoadContinuation(final ServiceClient this$0, final Continuation2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of the label, the Kotlin state-machine convention for a frame that is
        // being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        long[] table = ServiceClient.LONG_TABLE;
        return this.this$0.FallbackState(0L, this);
    }
}
