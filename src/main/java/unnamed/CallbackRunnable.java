/*
 * Runnable that calls get() on its Callback when run and discards the result.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final byte kind;
    public final Callback callback;

    public CallbackRunnable(Callback callback, byte b) {
        this.kind = b;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind, including values outside 0 to 4, makes the same single callback.get() call,
        // so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                this.callback.get();
                return;
            case 1:
                this.callback.get();
                return;
            case 2:
                this.callback.get();
                return;
            case 3:
                this.callback.get();
                return;
            case 4:
                this.callback.get();
                return;
            default:
                this.callback.get();
                return;
        }
    }
}
