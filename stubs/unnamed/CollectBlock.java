/*
 * Stand-in for the block LifecycleCoroutineScopeImpl.register launches
 * (androidx.lifecycle:lifecycle-runtime-ktx), kind 5: on the main thread, the scope starts observing
 * its lifecycle, or is cancelled if the lifecycle is already destroyed. The body never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class CollectBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LifecycleScope scope;
    public final byte kind;

    public CollectBlock(LifecycleScope scope, Continuation<?> completion, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        if (scope.lifecycle.currentState.compareTo(LifecycleStatus.INITIALIZED) >= 0) {
            scope.lifecycle.addObserver(scope);
        } else {
            JobKt.cancel(coroutineScope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
