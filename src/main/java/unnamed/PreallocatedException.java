/*
 * Hands out a shared exception without a stack trace unless stack capture is on.
 */
package unnamed;

public final class PreallocatedException extends BaseThrowable {
    public static final PreallocatedException SHARED;

    public static final PreallocatedException getInstance() {
        // When capture is on, each call creates a fresh instance with its own trace.
        return BaseThrowable.captureStackTraces ? new PreallocatedException() : SHARED;
    }

    static {
        PreallocatedException sharedException = new PreallocatedException();
        sharedException.setStackTrace(BaseThrowable.emptyStackTrace);
        SHARED = sharedException;
    }
}
