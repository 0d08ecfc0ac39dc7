/*
 * Ties a coroutine job to a lifecycle. On the start event it launches an account activation job
 * and keeps it in the shared holder; on the stop event it cancels and clears that job; on destroy
 * it calls the destroy callback.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleJobObserver implements Processor {
    public final LifecycleEvent startEvent;
    public final AuthCallbacks jobHolder;
    public final CoroutineScope scope;
    public final LifecycleEvent stopEvent;
    public final DestroyCallback destroyCallback;
    public final AccountSource source;
    public final ActivityFlowCollector dispatcher;

    public LifecycleJobObserver(LifecycleEvent startEvent, AuthCallbacks jobHolder, CoroutineScope scope, LifecycleEvent stopEvent, DestroyCallback destroyCallback, AccountSource source, ActivityFlowCollector dispatcher) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.destroyCallback = destroyCallback;
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void process(LifecycleSource owner, LifecycleEvent event) {
        AuthCallbacks holder = this.jobHolder;
        // The start branch returns at once, so the destroy check below runs only for other events.
        if (event == this.startEvent) {
            AccountActivator activator = new AccountActivator(this.source, this.dispatcher, null, (byte) 5);
            holder.job = BuildersKt.launch$default(this.scope, null, null, activator, 3);
            return;
        }
        // Stop and destroy are not exclusive: if stopEvent is ON_DESTROY, the job is cancelled and
        // then the destroy callback runs.
        if (event == this.stopEvent) {
            TreeBuilder job = (TreeBuilder) holder.job;
            if (job != null) {
                job.cancel(null);
            }
            holder.job = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.destroyCallback.onDestroy(Unit.INSTANCE);
        }
    }
}
