package unnamed

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.belvetec.ang.colitu.app.ToggleResult
import com.belvetec.ang.colitu.app.VpnStatus
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.colitu.repository.ColituServerRepository
import java.io.Serializable
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/**
 * The power button's connect through the view model (consent already given, as Robolectric's VpnService.prepare
 * answers): the selected server's candidates from the backend stand-in, ranked by probe, imported into the
 * profile store and started by the VPN service; the core's answer (key 31 or 32) comes back through ActionReceiver.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(DelicateCoroutinesApi::class)
class ConnectTest {
    private lateinit var vm: ComposeCoroutine
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        // Consent given earlier: VpnService.prepare answers null.
        ShadowVpnService.setPrepareResult(null)
        TestBackend.reset().setConfigOutage(0)
        PreferenceStore.remove("vpn_lkg_envelope")
        ServerConfig.retryNetwork()
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }
        vm = ComposeCoroutine(app)
    }

    @After
    fun stop() {
        TestBackend.stub.setConfigOutage(0)
        // A service still running stops as the system would stop it (its receivers go with it).
        ServiceRunner.service()?.takeIf { it.running }?.stopVpn()
        repeat(50) { if (CoreManager.coreController.isRunning) ServiceRunner.pump(100) }
        if (CoreManager.coreController.isRunning) CoreManager.coreController.stopLoop()
        ServiceRunner.controller?.destroy()
        ServiceRunner.controller = null
    }

    /** Starts the connect off the main thread and runs the main looper until it waits for the core's answer. */
    private fun connectUntilStartRequested(): Deferred<ToggleResult> {
        val result = GlobalScope.async(Dispatchers.IO) { vm.runConnect() }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.engineJob != null || result.isCompleted) return result
            Thread.sleep(20)
        }
        throw AssertionError("the connect never asked for the core's start")
    }

    private fun serviceSays(key: Int, content: String) {
        app.sendBroadcast(Intent("com.colitulu.action.activity").setPackage("com.colitulu")
            .putExtra("key", key).putExtra("content", content as Serializable))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun connectImportsTheRankedCandidateAndTheButtonStopsIt() {
        val result = connectUntilStartRequested()
        val guid = SubscriptionStore.mainStorage().decodeString("SELECTED_SERVER")
        assertNotNull("start requested for the imported profile", guid)
        val profile = SubscriptionStore.getProfile(guid!!)!!
        assertTrue(profile.remarks, profile.remarks.startsWith("Corvane · Germany"))
        // The first candidate of the Frankfurt server (vless-reality) answers its probe, so it stays first.
        val first = ServerConfig.cachedEnvelope()!!.getAsJsonArray("configs")[0].asJsonObject["vpn_config"].asString
        assertEquals(java.net.URI(first).port, profile.serverPort)
        // The VPN service the start asked for runs (as the system would start it), starts the core: key 31.
        repeat(50) { if (!result.isCompleted) ServiceRunner.pump(100) }
        assertEquals(ToggleResult.Started, runBlocking { result.await() })
        assertTrue(CoreManager.coreController.isRunning)
        assertEquals(VpnStatus.Connected, vm.getState())
        assertTrue(vm.connectedAt.longValue > 0)
        assertEquals("de-fra-1", vm.activeSession())
        assertEquals(guid, QuickStartStore.loadQuickStartGuid(QuickStartStore.INSTANCE))
        serviceSays(81, "1.5,3")
        assertEquals(3.0, vm.downloadSpeed.doubleValue, 0.0)
        // The power button again: key 4 stops the core in the service.
        vm.toggle()
        repeat(50) { if (CoreManager.coreController.isRunning) ServiceRunner.pump(100) }
        assertFalse(CoreManager.coreController.isRunning)
        assertEquals(VpnStatus.Disconnected, vm.getState())
        assertEquals(0L, vm.connectedAt.longValue)
    }

    @Test
    fun stopAskedFromOutsideTheAppIsNotRetried() {
        val result = connectUntilStartRequested()
        repeat(50) { if (!result.isCompleted) ServiceRunner.pump(100) }
        assertEquals(ToggleResult.Started, runBlocking { result.await() })
        // The notification's Stop (or the shortcut's, or the tile): key 4 to the service.
        app.sendBroadcast(Intent("com.colitulu.action.service").setPackage("com.colitulu")
            .putExtra("key", 4).putExtra("content", "" as Serializable))
        repeat(50) { if (CoreManager.coreController.isRunning) ServiceRunner.pump(100) }
        ServiceRunner.pump(500)
        assertFalse(CoreManager.coreController.isRunning)
        assertEquals(VpnStatus.Disconnected, vm.getState())
    }

    @Test
    fun startFailureShowsTheCoresReason() {
        val result = connectUntilStartRequested()
        serviceSays(32, "TUN_FAILED")
        assertEquals(ToggleResult.Ignored, runBlocking { result.await() })
        assertEquals("TUN_FAILED", vm.errorMessage())
        assertEquals(VpnStatus.Disconnected, vm.getState())
    }

    @Test
    fun paidServerEndsWithThePlanError() {
        runBlocking { ColituServerRepository.selectServer("jp-tyo-1").getOrThrow() }
        assertEquals(ToggleResult.PlanRequired, runBlocking { vm.runConnect() })
        assertEquals("PREMIUM_REQUIRED", vm.errorMessage())
        assertEquals(VpnStatus.Disconnected, vm.getState())
    }

    @Test
    fun configOutageServesTheLastKnownGoodAndNotModifiedKeepsIt() {
        val first = runBlocking { ColituServerRepository.fetchConfigCandidates() }.getOrThrow()
        val envelope = PreferenceStore.getString("vpn_lkg_envelope")
        // 304: the stored ETag matches, the cached envelope (with its issue time) is kept.
        assertEquals(first, runBlocking { ColituServerRepository.fetchConfigCandidates() }.getOrThrow())
        assertEquals(envelope, PreferenceStore.getString("vpn_lkg_envelope"))
        TestBackend.stub.setConfigOutage(502)
        assertEquals(first, runBlocking { ColituServerRepository.fetchConfigCandidates() }.getOrThrow())
    }

    @Test
    fun lostConnectionComesBackWithTheNetwork() {
        // A Wi-Fi network outside the tunnel.
        val networks = shadowOf(app.getSystemService(ConnectivityManager::class.java)!!)
        val network = SystemSteps.addWifi(networks)
        val result = connectUntilStartRequested()
        repeat(50) { if (!result.isCompleted) ServiceRunner.pump(100) }
        assertEquals(ToggleResult.Started, runBlocking { result.await() })

        // The network goes and the core ends by itself (its shutdown stops the service: key 41 without a reason);
        // the connect waits for a network.
        networks.clearAllNetworks()
        VpnCoreHelper(12.toByte()).shutdown()
        repeat(50) { if (vm.getState() != VpnStatus.Disconnected) ServiceRunner.pump(100) }
        assertTrue(vm.waitingForNetwork)
        assertFalse(vm.isConnecting())

        // It comes back: the system calls the view model's network callback, kind 11 reconnects.
        SystemSteps.addWifi(networks)
        networks.networkCallbacks.forEach { it.onAvailable(network) }
        repeat(100) { if (vm.getState() != VpnStatus.Connected) ServiceRunner.pump(100) }
        assertEquals(VpnStatus.Connected, vm.getState())
        assertFalse(vm.waitingForNetwork)
        assertTrue(CoreManager.coreController.isRunning)
    }
}
