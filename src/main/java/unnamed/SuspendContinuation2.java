/*
 * Continuation for SessionSyncController.initSession. On resume, invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls initSession again with this same object.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {

    public NoOpCallback callback;
    public Object result;
    public int label;
    public final SessionSyncController controller;

    public SuspendContinuation2(SessionSyncController controller, Continuation2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return controller.initSession(this);
    }
}
