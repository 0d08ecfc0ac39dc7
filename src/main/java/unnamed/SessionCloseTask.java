/*
 * Runnable that reports a capture session's close to its state callback, with kind choosing the
 * step. Kind 0 removes the session from the registry's creating and active sets under the registry
 * lock, then calls finishClose and onClosed. Any other kind only calls onSessionFinished.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class SessionCloseTask implements Runnable {
   public final byte kind;
   public final SyncCaptureSession session;
   public final SyncCaptureSession closedSession;

   public SessionCloseTask(SyncCaptureSession session, SyncCaptureSession closedSession, byte kind) {
      this.kind = kind;
      this.session = session;
      this.closedSession = closedSession;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            SyncCaptureSession current = this.session;
            SyncCaptureSession closed = this.closedSession;
            SessionRegistry registry = current.registry;
            // Only the two set removals run under registry.lock; finishClose and the callback run
            // after the lock is released.
            synchronized (registry.lock) {
               ((LinkedHashSet) registry.creatingSessions).remove(current);
               ((LinkedHashSet) registry.activeSessions).remove(current);
            }
            current.finishClose(closed);
            // onClosed is sent only when captureSession is non-null; otherwise a message is logged
            // in its place.
            if (current.captureSession != null) {
               Objects.requireNonNull(current.stateCallback);
               current.stateCallback.onClosed(closed);
            } else {
               ConstantResult.logMessage("SyncCaptureSessionBase", "[" + current + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
            }
            return;
         }
         default: {
            SyncCaptureSession current = this.session;
            SyncCaptureSession closed = this.closedSession;
            // requireNonNull throws NullPointerException when stateCallback is null, before the
            // callback is reached.
            Objects.requireNonNull(current.stateCallback);
            current.stateCallback.onSessionFinished(closed);
            return;
         }
      }
   }
}
