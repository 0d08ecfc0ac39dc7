/*
 * Lazily computed value that can be shared across threads. L holds the Defaults.POLICY_ALWAYS
 * sentinel until a result is published. getValue runs the initializer and then publishes the
 * result with a compare-and-swap on L's field offset. The thread whose swap succeeds clears the
 * initializer; the other threads stop retrying once L has left the sentinel, and they return what
 * was stored.
 */
package unnamed;

import java.io.Serializable;

public final class LazyImpl implements LazyValue, Serializable {
    public static final long VALUE_OFFSET;
    public volatile Callback initializer;
    // Looked up by name for the compare-and-swap offset.
    public volatile Object L;

    static {
        try {
            VALUE_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(LazyImpl.class.getDeclaredField("L"));
        } catch (Throwable thrown) {
            // A failed field lookup aborts class initialization, with the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object getValue() {
        Object obj = this.L;
        Defaults uninitialized = Defaults.POLICY_ALWAYS;
        if (obj != uninitialized) {
            return obj;
        }
        Callback callback = this.initializer;
        if (callback != null) {
            // Several threads may run the initializer at once; only the first stored result is
            // kept.
            Object call = callback.call();
            do {
                if (UnsafeAccess.unsafe.compareAndSwapObject(this, VALUE_OFFSET, uninitialized, call)) {
                    this.initializer = null;
                    return call;
                }
            } while (UnsafeAccess.unsafe.getObjectVolatile(this, VALUE_OFFSET) == uninitialized);
        }
        // Also reached when another thread already cleared the initializer after storing its
        // value.
        return this.L;
    }

    @Override
    public final String toString() {
        // Reports the state without running the initializer.
        if (this.L != Defaults.POLICY_ALWAYS) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
