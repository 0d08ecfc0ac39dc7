package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belvetec.ang.service.CoreVpnService;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The VPN service as the system runs it: a start with a selected profile, a revoke, the always-on
 * start without a quick-start profile, and the notification's stop action.
 */
@RunWith(RobolectricTestRunner.class)
public class VpnServiceTest {
    private Application app;
    private final List<String> stopped = new ArrayList<>();

    @Before
    public void selectedProfile() {
        TestBackend.INSTANCE.reset();
        app = RuntimeEnvironment.getApplication();
        ServiceRunner.controller = null;
        ServiceRunner.consent(true);
        ((MMKV) QuickStartStore.storage.getValue()).clearAll();
        SubscriptionStore.mainStorage().removeValueForKey("SELECTED_SERVER");
        // Imported as the connect path imports a /config candidate: the core config and its profile.
        String config = ProtocolSet.parseProfile(
                "trojan://test-password-de@127.0.0.1:10444?security=tls&sni=localhost#DE-Frankfurt-trojan", Map.of());
        String guid = SubscriptionStore.addProfile(null, ProfileParser.parse(config));
        SubscriptionStore.getConfigCache().put(guid, config);
        SubscriptionStore.mainStorage().encode("SELECTED_SERVER", guid);
        // Key 41 (core stopped) with its reason.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getIntExtra("key", 0) == 41) {
                    stopped.add(String.valueOf(intent.getSerializableExtra("content")));
                }
            }
        }, new IntentFilter("com.colitulu.action.activity"), Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void stopService() throws InterruptedException {
        CoreVpnService service = ServiceRunner.service();
        if (service != null && service.running) {
            service.stopVpn();
        }
        // The core stops on a background coroutine; the next test starts once it has.
        for (int i = 0; i < 100 && CoreManager.coreController.getIsRunning(); i++) {
            ServiceRunner.pump(30);
        }
        // Its end calls the service's stop once more (VpnCoreHelper.shutdown); let that pass too.
        ServiceRunner.pump(300);
    }

    private CoreVpnService started() throws InterruptedException {
        CoreVpnService service = ServiceRunner.start(new Intent(app, CoreVpnService.class));
        ServiceRunner.pump(1000);
        return service;
    }

    @Test
    public void startEstablishesTheInterfaceAndPostsTheNotification() throws InterruptedException {
        CoreVpnService service = started();

        assertTrue(service.running);
        assertNotNull(service.vpnInterface);
        assertTrue(CoreManager.coreController.getIsRunning());
        assertEquals("[10.10.14.1/30]", ShadowVpnBuilder.lastConfig.addresses.toString());
        assertTrue(ShadowVpnBuilder.lastConfig.disallowedApplications.contains("com.colitulu"));
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("RAY_NG_M_CH_ID", notification.getChannelId());
        assertEquals("Stop", notification.actions[0].title.toString());
        assertEquals("Restart", notification.actions[1].title.toString());
    }

    @Test
    public void revokeStopsTheCoreWithItsReason() throws InterruptedException {
        CoreVpnService service = started();

        service.onRevoke();
        ServiceRunner.pump(300);

        assertFalse(CoreManager.coreController.getIsRunning());
        assertNull(service.vpnInterface);
        assertTrue(stopped.toString(), stopped.contains("revoked"));
    }

    @Test
    public void systemStartWithoutQuickStartProfileStopsWithoutConnecting() throws InterruptedException {
        CoreVpnService service = ServiceRunner.start(new Intent("android.net.VpnService").setClass(app, CoreVpnService.class));
        ServiceRunner.pump(300);

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.vpnInterface);
        assertFalse(CoreManager.coreController.getIsRunning());
    }

    @Test
    public void notificationStopActionStopsTheCore() throws Exception {
        CoreVpnService service = started();

        shadowOf(service).getLastForegroundNotification().actions[0].actionIntent.send();
        ServiceRunner.pump(500);

        assertFalse(CoreManager.coreController.getIsRunning());
        assertNull(ServiceRunner.service());
    }
}
