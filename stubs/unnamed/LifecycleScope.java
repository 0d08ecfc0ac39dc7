/*
 * Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl (androidx.lifecycle:lifecycle-runtime-ktx):
 * the coroutine scope of a lifecycle, cancelled when the lifecycle is destroyed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class LifecycleScope implements CoroutineScope, LifecycleEventObserver {
    public final ActivityLifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleScope(ActivityLifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope made for an already destroyed lifecycle is cancelled at once.
        if (lifecycle.currentState == LifecycleStatus.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (lifecycle.currentState.compareTo(LifecycleStatus.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
