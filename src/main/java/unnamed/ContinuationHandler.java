/*
 * Holds a pending continuation and a cancel handler. fail resumes the continuation, if one is set,
 * with a failure result built from the error, and clear drops both references.
 */
package unnamed;

public final class ContinuationHandler extends DisposableNode {
    public Resumable continuation;
    public ActionCallback cancelHandler;

    @Override
    public final void clear() {
        this.cancelHandler = null;
        this.continuation = null;
    }

    @Override
    public final void fail(Throwable error) {
        Resumable resumable = this.continuation;
        if (resumable != null) {
            resumable.resumeWith(Results.createFailure(error));
        }
    }
}
