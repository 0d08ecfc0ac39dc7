/*
 * A ConnectionAttempt that is already finished with a given error: both state getters return the
 * same result built from the throwable at construction, it never reports cancellation, and retry,
 * cancel and execute all throw IllegalStateException.
 */
package unnamed;

public final class FailedCall implements ConnectionAttempt {
    public final AttemptResult state;

    public FailedCall(Throwable t) {
        this.state = new AttemptResult(this, null, t, 2);
    }

    @Override
    public final ConnectionAttempt retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final AttemptResult getState() {
        return this.state;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final ConnectionHandle execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final AttemptResult getLastState() {
        return this.state;
    }
}
