package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belvetec.ang.service.CoreVpnService;
import com.android.internal.net.VpnConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Plays the system's part for the VPN service under Robolectric, which only records a started
 * service: runs the services the app started through their lifecycle (one CoreVpnService, created
 * on its first start), and destroys the service once it stopped itself.
 */
public final class ServiceRunner {
    public static ServiceController<CoreVpnService> controller;
    private static int startId;

    private ServiceRunner() {
    }

    /** Consent to the VPN as the system dialog gives it (prepare() then returns null), or not. */
    public static void consent(boolean given) {
        ShadowVpnService.setPrepareResult(given ? null : new Intent("android.net.vpn.action.CONFIRM"));
    }

    /** Starts the service with intent, as the system does for a start or an always-on start. */
    public static CoreVpnService start(Intent intent) {
        if (controller == null) {
            controller = Robolectric.buildService(CoreVpnService.class, intent).create();
        } else {
            controller.withIntent(intent);
        }
        controller.startCommand(0, ++startId);
        return controller.get();
    }

    /**
     * Runs the service starts the app asked for, and the destroy after a stopSelf, until none is
     * left; the start thread's work is given up to timeoutMillis.
     */
    public static void pump(long timeoutMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            Intent next;
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                if (CoreVpnService.class.getName().equals(next.getComponent().getClassName())) {
                    start(next);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (controller != null && shadowOf(controller.get()).isStoppedBySelf()) {
                controller.destroy();
                controller = null;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The service now, null when none runs. */
    public static CoreVpnService service() {
        return controller == null ? null : controller.get();
    }

    /** One line: whether the service and the core run, and the VPN interface's settings. */
    public static String state() {
        CoreVpnService service = service();
        if (service == null) {
            return "service: none";
        }
        VpnConfig config = ShadowVpnBuilder.lastConfig;
        String vpn = service.vpnInterface == null || config == null ? "none"
                : "mtu " + config.mtu + ", addresses " + config.addresses + ", routes " + config.routes.size()
                + (config.routes.size() > 3 ? "" : " " + config.routes) + ", dns " + config.dnsServers
                + ", allowed apps " + config.allowedApplications + ", disallowed apps " + config.disallowedApplications
                + ", metered " + config.isMetered;
        return "service: running " + service.running + ", core running " + CoreManager.coreController.getIsRunning()
                + ", tunnel " + (service.tun2Socks != null) + ", interface " + vpn;
    }
}
