/*
 * Wraps another PassportComposeUtils callback and shuts down a ThreadPoolExecutor once either a
 * failure or a result has been forwarded. Each finally block shuts the pool down even when the
 * delegate throws, so a single outcome of either kind ends the executor.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownContinuation extends PassportComposeUtils {
    public final PassportComposeUtils delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownContinuation(PassportComposeUtils delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void handleFailure(Throwable a) {
        try {
            this.delegate.handleFailure(a);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void handleResult(Dispatcher2 p) {
        try {
            this.delegate.handleResult(p);
        } finally {
            this.executor.shutdown();
        }
    }
}
