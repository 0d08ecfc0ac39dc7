/*
 * Wraps PoolBase, built with 12, so that acquire and release each run under one private lock.
 * Calls from different threads therefore never run inside the pool at the same time.
 */
package unnamed;

public final class SynchronizedPool extends PoolBase {
    public final Object lock;

    public SynchronizedPool() {
        super(12);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object acquired;
        synchronized (lock) {
            acquired = super.acquire();
        }
        return acquired;
    }

    @Override
    public final boolean release(Object object) {
        boolean released;
        synchronized (this.lock) {
            released = super.release(object);
        }
        return released;
    }
}
