/*
 * Runnable that replays one CameraCaptureSession state callback on callbacks.delegate, chosen by
 * the kind byte fixed at construction. The forwarding can then be handed to anything that runs a
 * Runnable.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionDispatcher implements Runnable {
    public final byte kind;
    public final CameraCallbacks callback;
    public final CameraCaptureSession session;

    public CaptureSessionDispatcher(CameraCallbacks callbacks, CameraCaptureSession session, byte kind) {
        this.kind = kind;
        this.callback = callbacks;
        this.session = session;
    }

    @Override
    public final void run() {
        byte mode = this.kind;
        CameraCaptureSession session = this.session;
        CameraCallbacks callbacks = this.callback;
        // Kind 2 is the one case that goes through NotificationUtils.notifyCaptureQueueEmpty
        // instead of a direct delegate call.
        switch (mode) {
            case 0:
                callbacks.delegate.onActive(session);
                return;
            case 1:
                callbacks.delegate.onClosed(session);
                return;
            case 2:
                NotificationUtils.notifyCaptureQueueEmpty(callbacks.delegate, session);
                return;
            case 3:
                callbacks.delegate.onConfigured(session);
                return;
            case 4:
                callbacks.delegate.onReady(session);
                return;
            // Every kind outside 0 to 4 lands here, so kind 5 or -1 both report onConfigureFailed.
            default:
                callbacks.delegate.onConfigureFailed(session);
                return;
        }
    }
}
