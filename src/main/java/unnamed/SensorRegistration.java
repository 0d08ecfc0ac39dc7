package unnamed;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * An R8-merged DisposableEffect result. Kind 4 is the tilt sensor's (SensorListenerFactory kind 1):
 * disposing it unregisters the listener from the manager, when there is one.
 */
public final class SensorRegistration implements DisposableEffectResult {
    public final SensorManager manager;
    public final SensorEventListener listener;
    public final byte kind;

    public SensorRegistration(SensorManager manager, SensorEventListener listener, byte kind) {
        this.manager = manager;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 4:
                if (this.manager != null) {
                    this.manager.unregisterListener(this.listener);
                }
                return;
            default:
                throw new IllegalStateException("SensorRegistration kind " + this.kind);
        }
    }
}
