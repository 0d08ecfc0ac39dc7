/*
 * Holds the resume state for one suspended ColituClient.handleSuspend call and, when resumed,
 * re-enters that method passing itself.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public boolean savedFlag;
    public ValueCollector collector;
    public Object result;
    public int label;
    public final ColituClient client;

    public ContinuationState(ColituClient colituClient, Continuation2 completion) {
        super(completion);
        this.client = colituClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets only the sign bit of label and leaves its other bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.client.handleSuspend(false, this);
    }
}
