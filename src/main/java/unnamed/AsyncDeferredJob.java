/*
 * Lazily builds a coroutine context with its own job for a lifecycle-bound scope, and cancels that
 * job when the owner stops or is destroyed. The volatile cachedContext starts as null and then
 * holds either the cancelledMarker or a built context. cancel and the slow path of getContext both
 * run under lock, which is the instance itself. If cancel runs before the first getContext, it
 * stores the marker, and getContext then builds the job already cancelled, so the cancellation
 * holds whichever call comes first.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class AsyncDeferredJob implements CoroutineScope, Cancellable2 {
    public static final CancelledMarker cancelledMarker = new CancelledMarker((byte) 0);
    public volatile CoroutineContext cachedContext;
    public final CoroutineContext context;
    public final AsyncDeferredJob lock;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        cancel();
    }

    public AsyncDeferredJob(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.lock = this;
    }

    public final void cancel() {
        synchronized (this.lock) {
            CoroutineContext coroutineContext = this.cachedContext;
            if (coroutineContext == null) {
                // Not created yet: remember that it was cancelled
                this.cachedContext = cancelledMarker;
            } else {
                Disposer disposer = new Disposer((byte) 0);
                // Once a context is built, this cancels whatever job it holds under JOB_KEY, with
                // a Disposer as the cause.
                AsyncJobKey job = (AsyncJobKey) coroutineContext.get(ClassProvider2.JOB_KEY);
                if (job != null) {
                    job.cancel(disposer);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        cancel();
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext coroutineContext2 = this.cachedContext;
        if (coroutineContext2 == null || coroutineContext2 == cancelledMarker) {
            // The interceptor-derived element is made before taking the lock. If another thread
            // builds the context first, this element is simply not used.
            ModuleDescriptorFactory interceptor = (ModuleDescriptorFactory) this.context.get(ModuleDescriptorFactory.KEY);
            CoroutineContext coroutineContext;
            if (interceptor != null) {
                coroutineContext = new ContinuationWrapper(interceptor, this);
            } else {
                coroutineContext = EmptyContext.INSTANCE;
            }
            synchronized (this.lock) {
                coroutineContext2 = this.cachedContext;
                // Re-checked under the lock because the read above may be stale. A context that
                // another thread built in between is kept and only stored again.
                if (coroutineContext2 == null) {
                    CoroutineContext base = this.context;
                    AsyncJobKey parentJob = (AsyncJobKey) base.get(ClassProvider2.JOB_KEY);
                    // The TerminalNode gets the base context's job, or null if there is none.
                    // Later plus calls replace earlier elements with the same key, so the
                    // additions on the right take precedence over base.
                    coroutineContext2 = base.plus(new TerminalNode(parentJob)).plus(EmptyContext.INSTANCE).plus(coroutineContext);
                } else if (coroutineContext2 == cancelledMarker) {
                    CoroutineContext base = this.context;
                    AsyncJobKey parentJob = (AsyncJobKey) base.get(ClassProvider2.JOB_KEY);
                    JobHandle cancelledJob = new TerminalNode(parentJob);
                    cancelledJob.cancelWith(new Disposer((byte) 0));
                    coroutineContext2 = base.plus(cancelledJob).plus(EmptyContext.INSTANCE).plus(coroutineContext);
                }
                this.cachedContext = coroutineContext2;
            }
        }
        coroutineContext2.getClass();
        return coroutineContext2;
    }
}
