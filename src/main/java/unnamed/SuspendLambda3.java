/*
 * Three-argument suspend lambda that does no work. invoke builds a fresh instance around the given
 * continuation, runs its body at once and returns UnitValue.INSTANCE, ignoring the scope and
 * offset arguments.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLambda3 extends SuspendBlock implements ComposableLambda3 {
    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        SuspendLambda3 lambda = new SuspendLambda3(3, (SuspendContinuation) continuation);
        UnitValue result = UnitValue.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    public SuspendLambda3(int i, SuspendContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Never returns the suspended marker: it passes the incoming result to
        // ResultChecks.throwOnFailure, then completes with UnitValue.INSTANCE.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure($result);
        return UnitValue.INSTANCE;
    }
}
