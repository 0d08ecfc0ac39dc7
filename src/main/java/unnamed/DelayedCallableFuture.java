/*
 * Queues a Callable as a one-shot RunnableScheduledFuture due at a fixed wall-clock time. Delay
 * and ordering are computed from executeAtEpoch against System.currentTimeMillis, while cancel,
 * get and done state are forwarded to innerFuture, built once from a RenderNode2 holding this
 * object, the Handler and the callable. run() calls the callable only when a ResultCompleter waits
 * in pendingCallback, and hands it the result or exception.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCallableFuture implements RunnableScheduledFuture {
    public final Callable<?> callable;
    public final long executeAtEpoch;
    public final CompleterFuture innerFuture;
    /**
     * Emptied by run() with getAndSet(null), so a stored completer is completed at most once even
     * if run() is called again.
     */
    public final AtomicReference pendingCallback = new AtomicReference<>(null);

    public DelayedCallableFuture(Handler handler, long executeAtEpoch, Callable<?> callable) {
        this.executeAtEpoch = executeAtEpoch;
        this.callable = callable;
        this.innerFuture = EnumEntriesFactory.create(
            new RenderNode2(this, handler, callable, (byte) 14));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.innerFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Orders by remaining delay in milliseconds, so a task due in 50 ms sorts before one due
        // in 200 ms.
        return Long.compare(getDelay(unit), delayed.getDelay(unit));
    }

    @Override
    public final Object get() {
        return this.innerFuture.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // Negative once overdue: executeAtEpoch 10000 at clock 10250 gives -250 ms.
        return unit.convert(this.executeAtEpoch - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.innerFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.innerFuture.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        ResultCompleter completer = (ResultCompleter) this.pendingCallback.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(this.callable.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.innerFuture.delegate.get(timeout, unit);
    }
}
