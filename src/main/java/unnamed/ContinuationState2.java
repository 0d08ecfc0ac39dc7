/*
 * Suspension frame for SessionSyncController.releaseSession. On resume it stores the incoming
 * value in result, sets the sign bit of flags and calls releaseSession again with itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationState2 extends Continuation2 {
    public final SessionSyncController owner;
    public Object result;
    public int flags;

    public ContinuationState2(SessionSyncController owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.releaseSession(this);
    }
}
