/*
 * Packs the arguments of one of three deferred actions into generic fields and runs the chosen one
 * when execute() is called. The byte kind decides how the six stored objects are cast back. Kind 0
 * resyncs a Connection, kind 1 clears a pending state and launches a Job, and any other kind hands
 * everything to Runner.run. Every branch returns Nothing.INSTANCE, so the result carries no data.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DeferredTask implements Supplier {
    // Selects which action execute() performs
    public final byte kind;
    /**
     * These slots are shared by every kind and their real type depends on kind, so a kind that
     * does not match its payload fails with ClassCastException in execute().
     */
    public final Object scheduler;
    public final Object task;
    public final Object onSuccess;
    public final Object label;
    public final Object status;
    public final Object extra;

    /**
     * Builds a kind 2 task for the Runner.run path; label comes first here but lands in the same
     * label slot the generic constructor fills from its fourth argument.
     */
    public DeferredTask(String label, Scheduler scheduler, Supplier task, MutableState onSuccess, MutableState status, MutableState extra) {
        this.kind = 2;
        this.label = label;
        this.scheduler = scheduler;
        this.task = task;
        this.onSuccess = onSuccess;
        this.status = status;
        this.extra = extra;
    }

    @Override
    public final Object execute() {
        byte kind = this.kind;
        Nothing unit = Nothing.INSTANCE;
        Object extra = this.extra;
        Object status = this.status;
        Object onSuccess = this.onSuccess;
        Object task = this.task;
        Object scheduler = this.scheduler;
        Object label = this.label;
        switch(kind) {
            case 0:
                Connection connection = (Connection)scheduler;
                Request request = (Request)task;
                Session session = (Session)onSuccess;
                String name = (String)label;
                Object[] arguments = (Object[])extra;
                // Set to 1 when the session or name differs, which later decides whether the
                // listener is restarted.
                int changed = 0;
                Session currentSession = connection.session;
                if (currentSession != session) {
                    connection.session = session;
                    changed = 1;
                }

                // The comparison is null-safe, so a null name against a null stored name counts as
                // unchanged.
                if (!NullSafeEquals.areEqual(connection.name, name)) {
                    connection.name = name;
                    changed = 1;
                }

                // Request, value and arguments are always overwritten, but they never trigger a
                // restart on their own.
                connection.request = request;
                connection.value = status;
                connection.arguments = arguments;
                Listener listener;
                // Restart only when the session or name actually changed
                if ((listener = connection.listener) != null && changed != 0) {
                    ((CacheKey)listener).release();
                    // Cleared before start() so the released listener is not left in the field.
                    connection.listener = null;
                    connection.start();
                }

                return unit;
            case 1:
                CoroutineScope scope = (CoroutineScope)scheduler;
                MutableState pending = (MutableState)task;
                Context2 context = (Context2)onSuccess;
                MutableState firstState = (MutableState)label;
                MutableState secondState = (MutableState)status;
                MutableState thirdState = (MutableState)extra;
                // The pending state is cleared before the Job is launched, so it reads null as
                // soon as this branch runs.
                pending.setValue(null);
                Dispatcher.launch(scope, null, null, new Job(context, firstState, secondState, thirdState, null, (byte)1), 3);
                return unit;
            default:
                Scheduler runScheduler = (Scheduler)scheduler;
                Supplier runTask = (Supplier)task;
                MutableState successState = (MutableState)onSuccess;
                MutableState statusState = (MutableState)status;
                MutableState extraState = (MutableState)extra;
                String runLabel = (String)label;
                // This kind always passes false for that flag.
                Runner.run(runScheduler, runTask, successState, statusState, extraState, false, runLabel);
                return unit;
        }
    }

    /**
     * Generic constructor: kind 0 and 1 have their own branches in execute(), and any other value
     * falls to the default Runner.run path.
     */
    public DeferredTask(Object scheduler, Object task, Object onSuccess, Object label, Object status, Object extra, byte kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.task = task;
        this.onSuccess = onSuccess;
        this.label = label;
        this.status = status;
        this.extra = extra;
    }
}
