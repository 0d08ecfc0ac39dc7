/*
 * Replaces the pending options of a SessionHolder. The previous pending object is failed with a
 * CanceledException and the new options take its place. If the holder is running, a
 * HideToolbarRunnable with mode 6 is then scheduled on the holder's source using its timer. Both
 * switch branches run the same steps, so mode does not change the outcome.
 */
package unnamed;

public final class OptionsUpdateTask implements Runnable {
    public final byte mode;
    public final SessionHolder target;
    public final CameraOptions options;

    public OptionsUpdateTask(SessionHolder target, CameraOptions options, byte mode) {
        this.mode = mode;
        this.target = target;
        this.options = options;
    }

    @Override
    public final void run() {
        SessionHolder holder = this.target;
        CameraOptions it;
        switch (this.mode) {
            case 0: {
                // isClosed is set before the old options are failed and cleared only when a run is
                // scheduled, so a holder that is not running stays closed.
                holder.isClosed = true;
                CanceledException error = new CanceledException("Camera2CameraControl was updated with new options.");
                it = holder.callback;
                if (it != null) {
                    it.fail(error);
                    holder.callback = null;
                }
                // The new options become the object that the next update will fail, so each update
                // cancels the one before it.
                holder.callback = options;
                if (holder.isRunning) {
                    holder.source.getSource().schedule(new HideToolbarRunnable(holder, (byte) 6), holder.timer);
                    holder.isClosed = false;
                }
                return;
            }
            default: {
                holder.isClosed = true;
                CanceledException error = new CanceledException("Camera2CameraControl was updated with new options.");
                it = holder.callback;
                if (it != null) {
                    it.fail(error);
                    holder.callback = null;
                }
                holder.callback = options;
                if (holder.isRunning) {
                    holder.source.getSource().schedule(new HideToolbarRunnable(holder, (byte) 6), holder.timer);
                    holder.isClosed = false;
                }
                return;
            }
        }
    }
}
