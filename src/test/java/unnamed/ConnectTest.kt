package unnamed

import android.app.Application
import android.content.Intent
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
 * profile store and its start requested; the core's answer (key 31 or 32) comes back through ActionReceiver.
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
        vm.registerReceiver()
    }

    @After
    fun stop() {
        TestBackend.stub.setConfigOutage(0)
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
    fun connectImportsTheRankedCandidateAndShowsConnectedOnKey31() {
        val result = connectUntilStartRequested()
        val guid = SubscriptionStore.mainStorage().decodeString("SELECTED_SERVER")
        assertNotNull("start requested for the imported profile", guid)
        val profile = SubscriptionStore.getProfile(guid!!)!!
        assertTrue(profile.remarks, profile.remarks.startsWith("Corvane · Germany"))
        // The first candidate of the Frankfurt server answers its probe, so it stays first.
        assertEquals("127.0.0.1", profile.server)
        serviceSays(31, "")
        assertEquals(ToggleResult.Started, runBlocking { result.await() })
        assertEquals(VpnStatus.Connected, vm.getState())
        assertTrue(vm.connectedAt.longValue > 0)
        assertEquals(guid, MmkvStores(6.toByte()).invoke().decodeString("quick_start_guid"))
        serviceSays(81, "1.5,3")
        assertEquals(3.0, vm.downloadSpeed.doubleValue, 0.0)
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
}
