/*
 * Resume state for BidiDirectionHeuristic.computeDeltaSuspend. Resuming stores the result, sets
 * the top bit of flags and calls the method again with zero arguments and this continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
    public long seed;
    public Object result;
    public int flags;
    public final BidiDirectionHeuristic heuristic;

    public SuspendContinuation4(BidiDirectionHeuristic heuristic, Continuation2 completion) {
        super(completion);
        this.heuristic = heuristic;
    }

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.heuristic.computeDeltaSuspend(0L, 0L, this);
    }
}
