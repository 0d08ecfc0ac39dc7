/*
 * Provides the animator duration scale as a coroutine context element. Its n, r and w methods
 * delegate to sp helpers. The first successful call to x() gets or builds a flow shared per
 * Context, seeds scaleState from it and launches a collector job in scope. Later calls only read
 * scaleState.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorScaleProvider implements ab2 {
    public final mm2 scaleState;
    public final Context context;
    /**
     * Stays null until x() has launched the collector, and x() tries to subscribe again on each
     * call while it is null.
     */
    public th3 job;
    /**
     * Must be assigned before x() is first called, or x() returns 0.0 and launches nothing.
     */
    public aq0 scope;

    public AnimatorScaleProvider(Context context) {
        this.context = context;
        this.scaleState = new mm2(1.0f);
    }

    @Override
    public final CoroutineContext n(CoroutineContext other) {
        return sp.T(this, other);
    }

    @Override
    public final zr0 r(as0 key) {
        return sp.E(this, key);
    }

    @Override
    public final Object u(Function2 operation, Object initial) {
        // Fold step: the accumulator is passed first and this element second.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext w(as0 key) {
        return sp.M(this, key);
    }

    @Override
    public final float x() {
        if (this.job == null) {
            Context context = this.context;
            id2 scaleFlows = s64.a;
            ci3 scaleFlow;
            // One shared scale flow per context
            synchronized (scaleFlows) {
                // Keyed by the Context object itself, and the lookup runs under the map's lock, so
                // two first calls build only one flow.
                Object cached = scaleFlows.g(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    mr channel = i62.b(-1, 6, null);
                    Handler handler = ca1.f(Looper.getMainLooper());
                    r64 observer = new r64(channel, handler);
                    ma0 producer = new ma0(contentResolver, uriFor, observer, channel, context, null);
                    ws2 flow = new ws2(producer, (byte) 8);
                    nk3 parentJob = bd1.e();
                    qv0 defaultDispatcher = iz0.a;
                    CoroutineContext flowContext = sp.T(parentJob, g62.a);
                    // The flow starts from a direct read of the setting, defaulting to 1.0, so the
                    // first value does not wait for the observer to fire.
                    cached = fa1.T(flow, new aq0(flowContext), new ai3(), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                    scaleFlows.m(context, cached);
                }
                scaleFlow = (ci3) cached;
            }
            float scale = ((Number) scaleFlow.getValue()).floatValue();
            // Seeds the state before any collector runs, so the first return already matches the
            // setting.
            this.scaleState.i(scale);
            aq0 coroutineScope = this.scope;
            if (coroutineScope == null) {
                dm.k("MotionDurationScale scale factor requested before recomposer loop start");
                // Returns 0.0 even though scaleState was just set. job stays null, so a later call
                // retries once scope exists.
                return 0.0f;
            }
            this.job = zx3.J(coroutineScope, null, null, new o(scaleFlow, this, null, (byte) 22), 3);
        }
        // After the first launch this is the only work done, and it returns whatever the collector
        // last stored.
        return this.scaleState.h();
    }
}
