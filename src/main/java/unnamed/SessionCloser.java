/*
 * Runnable with two modes over one capture session. Mode 0 reports the session closed through
 * onClosed. Any other mode records the session as closing, closes the underlying camera2 session,
 * then posts a mode-0 SessionCloser to the session's executor, so onClosed follows the close.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.LinkedHashSet;

public final class SessionCloser implements Runnable {
    public final byte mode;
    public final SynchronizedCaptureSession session;

    public SessionCloser(SynchronizedCaptureSession session, byte mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SynchronizedCaptureSession closedSession = this.session;
                closedSession.onClosed(closedSession);
                return;
            default:
                SynchronizedCaptureSession captureSession = this.session;
                captureSession.debugLog("Session call super.close()");
                // sessionCompat must be non-null before its impl is used below.
                DpUnits.requireNonNull(captureSession.sessionCompat, "Need to call openCaptureSession before using this API.");
                CaptureSessionRepository repository = captureSession.repository;
                // The closing set is shared through the repository, so it is changed only while
                // its lock is held.
                synchronized (repository.lock) {
                    ((LinkedHashSet) repository.closingSessions).add(captureSession);
                }
                ((CameraCaptureSession) ((CaptureSessionImpl) captureSession.sessionCompat.impl).session).close();
                // Posted to the executor instead of being called inline, so onClosed runs on that
                // executor after close has returned.
                captureSession.executor.execute(new SessionCloser(captureSession, (byte) 0));
                return;
        }
    }
}
