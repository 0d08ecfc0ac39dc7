/*
 * Timed wrapper that, when run, passes its task record to its runner; the time goes to the
 * TimedTask constructor, and toString appends the runner to the base text.
 */
package unnamed;

public final class DelayedTask extends TimedTask {
    public final TaskRecord task;
    public final TaskRunner runner;

    public DelayedTask(TaskRecord task, long time, TaskRunner runner) {
        super(time);
        this.task = task;
        this.runner = runner;
    }

    @Override // unnamed.TimedTask, java.lang.Runnable
    public final void run() {
        this.runner.runTask(this.task);
    }

    @Override // unnamed.TimedTask
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.runner).toString();
    }
}
