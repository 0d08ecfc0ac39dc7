/*
 * No-argument action bound to one callback: kind 0 calls run, any other kind calls onCancel, and
 * both return NoValue.INSTANCE once the call completes.
 */
package unnamed;

public final class CallbackAction implements Thunk {
    public final byte kind;
    public final ActionCallback callback;

    public CallbackAction(ActionCallback actionCallback, byte b) {
        this.kind = b;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object result = NoValue.INSTANCE;
                this.callback.run();
                return result;
            default:
                Object result2 = NoValue.INSTANCE;
                this.callback.onCancel();
                return result2;
        }
    }
}
