package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class SensorListenerFactory implements Function1 {

    /**
     * 0 selects the enable/disable handler path and 1 the sensor registration path. Each
     * constructor fixes its value together with the types of first and second.
     */
    public final byte kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;

    // LEFT OUT until PresenterHost, SensorHandler, ListenerAdapter, PropertyTable and SensorTypes (kind 0's classes, not in the first
    // commit) and EventListener (Compose's semantics receiver, a library copy still out); nothing makes kind 0
    // public SensorListenerFactory(boolean enabled, PresenterHost host, CoroutineScope scope) {
    //     this.kind = 0;
    //     this.enabled = enabled;
    //     this.first = host;
    //     this.second = scope;
    // }

    public SensorListenerFactory(Context context, boolean enabled, MutableState state) {
        this.kind = 1;
        this.first = context;
        this.enabled = enabled;
        this.second = state;
    }

    /**
     * kind 0 expects an EventListener argument and returns Unit. Any other kind expects a non-null
     * SensorOwner and returns a SensorRegistration.
     */
    @Override
    public final Object invoke(Object arg) {
        final byte kind = this.kind;
        Sensor sensor = null;
        final Object second = this.second;
        final boolean enabled = this.enabled;
        final Object first = this.first;
        switch (kind) {
            // LEFT OUT with kind 0's constructor (see above): PresenterHost, SensorHandler, ListenerAdapter, PropertyTable,
            // SensorTypes and EventListener
            // case 0: {
            //     final PresenterHost presenterHost = (PresenterHost) first;
            //     final CoroutineScope scope = (CoroutineScope) second;
            //     final EventListener eventListener = (EventListener) arg;
            //     // Two handlers are always registered, one per event. Only their variant bytes (1
            //     // and 2 or 3 and 4) depend on enabled.
            //     if (enabled) {
            //         final SensorHandler sensorHandler = new SensorHandler(presenterHost, scope, (byte) 1);
            //         final PropertyRef[] properties = PropertyTable.properties;
            //         eventListener.onEvent(SensorTypes.ENABLE_FIRST, new ListenerAdapter(null, sensorHandler));
            //         final SensorHandler sensorHandler2 = new SensorHandler(presenterHost, scope, (byte) 2);
            //         eventListener.onEvent(SensorTypes.ENABLE_SECOND, new ListenerAdapter(null, sensorHandler2));
            //     } else {
            //         final SensorHandler sensorHandler = new SensorHandler(presenterHost, scope, (byte) 3);
            //         final PropertyRef[] properties = PropertyTable.properties;
            //         eventListener.onEvent(SensorTypes.DISABLE_FIRST, new ListenerAdapter(null, sensorHandler));
            //         final SensorHandler sensorHandler2 = new SensorHandler(presenterHost, scope, (byte) 4);
            //         eventListener.onEvent(SensorTypes.DISABLE_SECOND, new ListenerAdapter(null, sensorHandler2));
            //     }
            //     return Unit.INSTANCE;
            // }
            default: {
                final Context context = (Context) first;
                final MutableState state = (MutableState) second;
                ((DisposableEffectScope) arg).getClass();
                final Object systemService = context.getSystemService("sensor");
                SensorManager sensorManager;
                if (systemService instanceof SensorManager) {
                    sensorManager = (SensorManager) systemService;
                } else {
                    sensorManager = null;
                }
                // Prefer the gravity sensor, fall back to the accelerometer
                Sensor defaultSensor;
                if (sensorManager != null && (defaultSensor = sensorManager.getDefaultSensor(9)) != null) {
                    sensor = defaultSensor;
                } else if (sensorManager != null) {
                    // Type 1 is the accelerometer, tried only when no gravity sensor (type 9)
                    // exists.
                    sensor = sensorManager.getDefaultSensor(1);
                }
                final SensorEventSink sensorEventSink = new SensorEventSink(state);
                // Registration happens only when enabled and a sensor was found. A registration
                // object is returned anyway, possibly holding a null manager.
                if (enabled && sensor != null && sensorManager != null) {
                    // Rate 2 is SensorManager.SENSOR_DELAY_UI.
                    sensorManager.registerListener(sensorEventSink, sensor, 2);
                }
                return new SensorRegistration(sensorManager, sensorEventSink, (byte) 4);
            }
        }
    }
}
