/*
 * Base for dispatchers that count how many users hold them and can run tasks inline from a FIFO
 * queue that is created on first use. Use counts are added and removed in pairs through
 * incrementUseCount and decrementUseCount. Once a shared use has been registered, a decrement that
 * leaves the count at zero or below calls shutdown. dispatchUnconfined appends a task, and
 * processUnconfinedEvent removes and runs one, reporting whether it did.
 */
package unnamed;

public abstract class AbstractTimedDispatcher extends BaseDispatcher {
    public static final int UNSPECIFIED = 0;
    // unconfined uses are counted in the upper 32 bits, shared uses in the lower bits
    public long delimiterDeferDecrement;
    /**
     * Set by any shared (z false) increment and not cleared anywhere here, so shutdown can be
     * reached only after at least one shared use.
     */
    public boolean delimiterReached;
    public DequeList queue;

    public abstract long getNextTime();

    public abstract void shutdown();

    public final void incrementUseCount(boolean z) {
        this.delimiterDeferDecrement += z ? 4294967296L : 1L;
        if (z) {
            return;
        }
        this.delimiterReached = true;
    }

    public final void decrementUseCount(boolean z) {
        long j = this.delimiterDeferDecrement;
        long j2 = z ? 4294967296L : 1L;
        this.delimiterDeferDecrement = j - j2;
        // Example: a single shared use makes the count 1. Decrementing it gives 0, and because
        // delimiterReached is true, shutdown runs.
        if (j - j2 <= 0 && this.delimiterReached) {
            shutdown();
        }
    }

    public final boolean processUnconfinedEvent() {
        DequeList dequeList = this.queue;
        if (dequeList != null) {
            DispatchTask task = (DispatchTask) (dequeList.isEmpty() ? null : dequeList.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public final void dispatchUnconfined(DispatchTask task) {
        DequeList dequeList = this.queue;
        if (dequeList == null) {
            dequeList = new DequeList();
            this.queue = dequeList;
        }
        dequeList.addLast(task);
    }
}
