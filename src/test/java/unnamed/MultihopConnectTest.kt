package unnamed

import android.app.Application
import android.os.Looper
import com.belvetec.ang.colitu.app.ToggleResult
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** A multihop route picked in the list (J14): synced as the account's selection, the next connect runs its config. */
@RunWith(RobolectricTestRunner::class)
@OptIn(DelicateCoroutinesApi::class)
class MultihopConnectTest {
    private lateinit var vm: ComposeCoroutine

    @Before
    fun signedInAndSynced() {
        ShadowVpnService.setPrepareResult(null)
        TestBackend.reset().setConfigOutage(0)
        PreferenceStore.remove("vpn_lkg_envelope")
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }
        vm = ComposeCoroutine(RuntimeEnvironment.getApplication() as Application)
        runBlocking { vm.sync() }
    }

    @After
    fun stop() {
        ServiceRunner.service()?.takeIf { it.running }?.stopVpn()
        repeat(50) { if (CoreManager.coreController.isRunning) ServiceRunner.pump(100) }
        if (CoreManager.coreController.isRunning) CoreManager.coreController.stopLoop()
        ServiceRunner.controller?.destroy()
        ServiceRunner.controller = null
    }

    private fun finish(job: Job) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) return
            Thread.sleep(20)
        }
        throw AssertionError("the pick was never applied")
    }

    private fun route(id: String) = vm.getRoutes().first { it.id == id }

    @Test
    fun connectAfterPickingARouteRunsTheRoutesConfig() {
        finish(vm.pickServer(route("de-fra-1~ru-mow-1")))
        assertEquals("de-fra-1~ru-mow-1", vm.storage().decodeString("synced_server"))
        val result = GlobalScope.async(Dispatchers.IO) { vm.runConnect() }
        repeat(100) { if (!result.isCompleted) ServiceRunner.pump(100) }
        assertEquals(ToggleResult.Started, runBlocking { result.await() })
        // The route's config: its entry's VLESS transport only, with the route as the envelope's server.
        val envelope = ServerConfig.cachedEnvelope()!!
        assertEquals("de-fra-1~ru-mow-1", envelope.getAsJsonObject("server")["id"].asString)
        assertEquals(listOf("vless-reality"), envelope.getAsJsonArray("configs").map { it.asJsonObject["protocol"].asString })
        assertEquals("de-fra-1~ru-mow-1", vm.activeSession())
    }
}
