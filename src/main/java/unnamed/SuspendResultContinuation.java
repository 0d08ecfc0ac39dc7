/*
 * Resumption frame for a suspending lookup: it stores the resumed value, sets the top bit of
 * stateBits and re-enters owner.getCachedReferral with itself, returning the suspension marker
 * unchanged or wrapping any other value in a ResultValue.
 */
package unnamed;

public final class SuspendResultContinuation extends BaseContinuation {
    public Object result;
    public int stateBits;
    public final ReferralClient owner;

    public SuspendResultContinuation(final ReferralClient owner, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        final Object cachedReferral = this.owner.getCachedReferral(this);
        if (cachedReferral == CoroutineState.COROUTINE_SUSPENDED) {
            return cachedReferral;
        }
        return new ResultValue(cachedReferral);
    }
}
