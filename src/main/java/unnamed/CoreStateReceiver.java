package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvetec.ang.service.CoreVpnService;

/**
 * The service side of the in-app broadcasts (action com.colitulu.action.service), registered by
 * CoreManager.startCore: key 1 asks for the state and is answered with 11 (running) or 12 (not
 * running), key 4 stops the VPN, key 5 restarts the core keeping the interface. Screen on and off
 * start and stop the traffic sampler.
 */
public final class CoreStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CoreVpnService service = CoreManager.getCoreService();
        String action = intent == null ? null : intent.getAction();
        if ("android.intent.action.SCREEN_ON".equals(action)) {
            if (service != null) CoreManager.startSpeedMonitor(service);
            return;
        }
        if ("android.intent.action.SCREEN_OFF".equals(action)) {
            kotlinx.coroutines.Job job = CoreManager.speedMonitorJob;
            if (job != null) job.cancel((java.util.concurrent.CancellationException) null);
            CoreManager.speedMonitorJob = null;
            return;
        }
        switch (intent == null ? 0 : intent.getIntExtra("key", 0)) {
            case 1:
                Broadcasts.sendServiceMessage(context, CoreManager.coreController.getIsRunning() ? 11 : 12, "");
                break;
            case 4:
                // A stop that was asked for (the notification, the shortcut, the tile, the app) says so in
                // its key 41, which the app shows; an empty reason is a core that ended by itself, which
                // the app retries.
                if (service != null) {
                    CoreManager.pendingStopReason = "stop";
                    service.stopVpn();
                }
                break;
            case 5:
                if (service != null) restart(service);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the interface and stops the core, then, once the core has stopped (at most 3 s, as
     * startCoreAndReport waits), starts the service again for the selected profile.
     */
    private static void restart(CoreVpnService service) {
        service.holdInterface();
        new Thread(() -> {
            long deadline = android.os.SystemClock.elapsedRealtime() + 3000L;
            while (CoreManager.coreController.getIsRunning() && android.os.SystemClock.elapsedRealtime() < deadline) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    return;
                }
            }
            CoreManager.startCoreService(service);
        }, "core-restart").start();
    }
}
