/*
 * Capture listener: only onReady is required, other hooks default to no-op and priority 0.
 */
package unnamed;

public interface CaptureCallback {
   void onReady();

   default void onFrameAvailable(long timestampNs, int frameNumber) {
   }

   default void onResult(FrameInfo result) {
   }

   default int getPriority() {
      return 0;
   }
}
