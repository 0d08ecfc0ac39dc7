/*
 * Immutable retry decision made of three parts: whether to retry, the delay before retrying, and
 * whether to finish without failure. Shared constants cover no retry, retry after 500 ms and quiet
 * completion.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy NO_RETRY;
    public static final RetryPolicy RETRY_AFTER_DELAY;
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE;
    public final boolean completeWithoutFailure;
    public final short delayMillis;
    public final boolean shouldRetry;

    static {
        NO_RETRY = new RetryPolicy(false, 0L, false);
        RETRY_AFTER_DELAY = new RetryPolicy(true, 500L, false);
        new RetryPolicy(true, 100L, false);
        COMPLETE_WITHOUT_FAILURE = new RetryPolicy(false, 0L, true);
    }

    public RetryPolicy(boolean z, long j, boolean z2) {
        this.shouldRetry = z;
        // The delay is narrowed to a short, so only values up to 32767 keep their size; 500 stays
        // 500.
        this.delayMillis = (short) j;
        if (z2) {
            // checkState receives !shouldRetry with this message, but only when
            // completeWithoutFailure is requested.
            Broadcasts.checkState("shouldRetry must be false when completeWithoutFailure is set to true", !z);
        }
        this.completeWithoutFailure = z2;
    }
}
