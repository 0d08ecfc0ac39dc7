/*
 * dispatch records the highest version seen and queues this runnable on the executor unless a run
 * is already scheduled. run reads the source, passes each value that differs from the last
 * delivered one to the observer, and loops until no newer version has arrived. latest and
 * scheduled are read and changed only under the object's lock.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the newest value of a reference to an observer, skipping repeated values.
 */
public final class LatestValueDispatcher implements Runnable {
    public static final Object UNSET = new Object();

    public final AtomicReference source;
    public final Executor executor;
    public final DataObserver observer;
    public final AtomicBoolean active = new AtomicBoolean(true);
    public Object lastValue = UNSET;
    public int latest = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(AtomicReference source, Executor executor, DataObserver observer) {
        this.source = source;
        this.executor = executor;
        this.observer = observer;
    }

    public final void dispatch(int version) {
        synchronized (this) {
            if (!active.get()) {
                return;
            }
            // A version at or below the recorded one is dropped; with latest 3, dispatch(3)
            // returns and dispatch(5) records 5.
            if (version <= latest) {
                return;
            }

            latest = version;

            // A run that is already scheduled sees the new latest in its loop check, so no second
            // task is queued.
            if (scheduled) {
                return;
            }

            scheduled = true;
        }

        try {
            executor.execute(this);
        } catch (Throwable t) {
            // Clearing the flag lets a later dispatch try again; latest stays advanced, so that
            // retry needs a higher version.
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int myVersion;

        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }

            value = source.get();
            myVersion = latest;
        }

        for (; ; ) {
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                if (value instanceof FailureValue) {
                    // A FailureValue is reported as an error with a null argument, not as data.
                    observer.onError(null);
                } else {
                    observer.onNewData(value);
                }
            }

            synchronized (this) {
                // This check runs under the same lock as dispatch, so a version recorded during
                // delivery is either seen here or schedules a new run.
                if (myVersion == this.latest || !active.get()) {
                    scheduled = false;
                    return;
                }

                value = source.get();
                myVersion = this.latest;
            }
        }
    }
}
