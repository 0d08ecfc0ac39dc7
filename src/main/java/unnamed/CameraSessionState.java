/*
 * Mutable holder for setting up a camera capture session, filled in by subclasses. It keeps an
 * optional reprocessing InputConfiguration, an insertion-ordered surface set, output, capture and
 * pending-request lists, a stream, lock settings and a state callback.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraSessionState {
    public InputConfiguration inputConfiguration;
    public final LinkedHashSet surfaces = new LinkedHashSet();
    public final CaptureSettings lock = new CaptureSettings();
    public StreamInfo stream;
    public final ArrayList outputs = new ArrayList();
    public final ArrayList captures = new ArrayList();
    public final ArrayList pendingRequests = new ArrayList();
    public SessionStateCallback stateCallback;
}
