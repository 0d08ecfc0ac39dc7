/*
 * Forwards each image-available callback to an executor as a CaptureTask for the owning session
 * and listener, unless that session is closed.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
   public final Executor executor;
   public final CameraCaptureSession2 owner;
   public final ResultCallback2 listener;

   public ImageReaderListener(CameraCaptureSession2 owner, Executor executor, ResultCallback2 listener) {
      this.owner = owner;
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onImageAvailable(ImageReader reader) {
      CameraCaptureSession2 owner = this.owner;
      Executor executor = this.executor;
      ResultCallback2 listener = this.listener;
      // The closed flag is read while holding owner.lock, so a close done under the same lock
      // cannot fall between the check and the submit.
      synchronized (owner.lock) {
         if (!owner.closed) {
            executor.execute(new CaptureTask(owner, listener, (byte) 1));
         }
      }
   }
}
