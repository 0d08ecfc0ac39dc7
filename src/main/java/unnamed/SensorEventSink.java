package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * The tilt sensor's listener (SensorListenerFactory kind 1, the stamps' tilt): each reading's x and
 * y (gravity or acceleration, m/s²) goes into the state as an Offset, which the stamp's layer reads.
 */
public final class SensorEventSink implements SensorEventListener {
    public final MutableState state;

    public SensorEventSink(MutableState state) {
        this.state = state;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null && event.values != null && event.values.length >= 2) {
            this.state.setValue(new Offset(Offset.pack(event.values[0], event.values[1])));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
