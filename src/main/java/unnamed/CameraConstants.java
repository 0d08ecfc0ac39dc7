/*
 * Holds a shared 320 by 240 preview Size and a QuirkFlags built with false, and each instance
 * looks up the repeating-stream video-recording quirk in the QuirkRegistry singleton when it is
 * constructed.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class CameraConstants {
    public static final Size PREVIEW_SIZE = new Size(320, 240);
    public static final QuirkFlags DEFAULT_FLAGS = new QuirkFlags(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk quirk;

    public CameraConstants() {
        QuirkRegistry quirkRegistry = QuirkRegistry.INSTANCE;
        this.quirk = (RepeatingStreamConstraintForVideoRecordingQuirk) quirkRegistry.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    }
}
