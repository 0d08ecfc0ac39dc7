/*
 * Continuation frame for ServiceClient.secureDataWithBytes. On resumption it stores the result,
 * sets the label's sign bit and calls the method again with null and itself.
 */
package unnamed;

public final class DataSaveContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final ServiceClient this$0;

    public DataSaveContinuation(final ServiceClient this$0, final Continuation2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit follows the Kotlin convention marking a resumed frame.
        this.label |= Integer.MIN_VALUE;
        long[] table = ServiceClient.LONG_TABLE;
        return this.this$0.secureDataWithBytes(null, this);
    }
}
