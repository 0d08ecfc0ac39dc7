/*
 * The queue and the active slot are read and changed only while holding lock. Each task is wrapped
 * in a TaskRunnable that keeps a reference to this executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Executor that queues tasks and hands them one at a time to a delegate, in
 * the order in which they were added.
 */
public final class SerialExecutor implements Executor {

    /** The {@link Executor} on which this instance performs its tasks. */
    public final TaskExecutor delegate;

    /** Tasks waiting to be executed. */
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    /** The currently active task. */
    public Runnable active = null;

    /** A lock to restrict simultaneous accesses to internal structures. */
    public final Object lock = new Object();

    public SerialExecutor(TaskExecutor executor) {
        this.delegate = executor;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // When the queue is empty, active becomes null. That marks the chain as idle, so the
            // next execute call starts it again.
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.delegate.execute(this.active);
            }
        }
    }

    @Override
    public final void execute(Runnable paramRunnable) {
        synchronized(this.lock) {
            this.tasks.add(new TaskRunnable(this, paramRunnable, (byte) 2));
            // A non-null active means a task is already in flight, so the new one only waits in
            // the queue.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }
}
