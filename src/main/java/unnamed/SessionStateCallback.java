/*
 * Receives the life-cycle events of a CaptureSession: subclasses must handle configuration success
 * and failure, closing and ending, while the ready, active, queue-empty and surface-prepared
 * events do nothing unless overridden.
 */
package unnamed;

import android.view.Surface;

public abstract class SessionStateCallback {
   public abstract void onConfigured(final CaptureSession session);

   public abstract void onConfigureFailed(final CaptureSession session);

   public abstract void onSessionClosed(final CaptureSession session);

   public abstract void onSessionEnded(final CaptureSession session);

   public void onSessionReady(final CaptureSession session) {
   }

   public void onSessionActive(final CaptureSession session) {
   }

   public void onCaptureQueueEmpty(final CaptureSession session) {
   }

   public void onSurfacePrepared(final CaptureSession session, Surface surface) {
   }
}
