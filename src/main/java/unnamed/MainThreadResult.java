/*
 * Completes a SettableFuture and, once the first value arrives, posts its pending callback to the
 * app's main-thread handler.
 */
package unnamed;

import android.os.Looper;

public class MainThreadResult extends SettableFuture {
    public final void setResult(Object result) {
        boolean set = false;
        synchronized (lock) {
            // Every call stores its value, but only the call that finds UNSET_VALUE goes on to
            // post pending.
            set = this.result == UNSET_VALUE;
            this.result = result;
        }
        if (!set)
            return;
        Application2 app = Application2.instance();
        Runnable pendingTask = pending;
        MainThreadExecutor executor = app.executor;
        // Lazily create the main-thread handler.
        if (executor.mainHandler == null) {
            Object executorLock = executor.lock;
            synchronized (executorLock) {
                // Checked again under the executor lock so that racing callers create only one
                // handler.
                if (executor.mainHandler == null)
                    executor.mainHandler = MainThreadExecutor.createHandler(Looper.getMainLooper());
            }
        }
        executor.mainHandler.post(pendingTask);
    }

    public MainThreadResult() {}

    public MainThreadResult(Object value) {
        super(value);
    }
}
