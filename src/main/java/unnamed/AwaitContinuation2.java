/*
 * Resume state for Defaults.await. Resuming stores the result, sets the top bit of flags and
 * re-enters await with null arguments and this continuation.
 */
package unnamed;

public final class AwaitContinuation2 extends Continuation2 {
    public final Defaults owner;
    public Object result;
    public int flags;

    public AwaitContinuation2(Defaults owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.await(null, null, this);
    }
}
