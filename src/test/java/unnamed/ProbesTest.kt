/*
 * Each test starts from a reset `TestBackend`, with a newly registered account and a view model
 * that has already synced. Suspend calls run under `runBlocking`. Launched jobs are awaited
 * through `until`, which pumps the main looper so posted work can run. The teardown clears the
 * backend's whitelist flag and the stored `whitelist_applied` key, so the next test starts on an
 * open network.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Latency, rotation and the warm spare and whitelist networks through the view model against the
 * backend stand-in, signed in and synced.
 */
@RunWith(RobolectricTestRunner::class)
class ProbesTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var vm: ComposeCoroutine
    /**
     * JUnit makes a new instance for each test, so every test registers its own address.
     */
    private val email = TestBackend.email()

    @Before
    fun signedInAndSynced() {
        // The reset comes before registering, so no account or observations remain from an earlier
        // test.
        TestBackend.reset()
        runBlocking { ColituAuthRepository.register(email, "password1").getOrThrow() }
        vm = ComposeCoroutine(app)
        runBlocking { vm.sync() }
    }

    @After
    fun openNetwork() {
        TestBackend.stub.probes.setWhitelisted(false)
        vm.storage().removeValueForKey("whitelist_applied")
    }

    /** Runs the main looper (its clock too) until [done] holds, for about 10 s at most. */
    private fun until(done: () -> Boolean) {
        // The looper is idled before each check, so work posted by the last step runs first. After
        // 200 misses it throws, and the test fails here instead of at a later assertion.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("never happened")
    }

    @Test
    fun probeRoundGivesPingBadgesTheFastestAndReportsProtocols() {
        runBlocking { vm.probeServers() }

        // `getValue` throws if a server id is missing from the synced list.
        val servers = (vm.nodes.value as List<*>).filterIsInstance<ColituServer>().associateBy { it.id }
        assertNotNull(vm.pingOf(servers.getValue("de-fra-1")))
        assertNull("the offline server does not answer", vm.pingOf(servers.getValue("nl-ams-1")))
        // The fastest server is taken from among those that answered, never the offline
        // `nl-ams-1`.
        assertTrue(vm.fastestServer()!!.id in setOf("de-fra-1", "jp-tyo-1", "ru-mow-1"))
        // The measure targets' observations reach the stand-in, which keeps the last per protocol.
        until { TestBackend.stub.probes.observed("nl-ams-1").has("vless-reality") }
        // `nl-ams-1`'s `vless-reality` observation is stored as not reachable, not omitted.
        assertFalse(TestBackend.stub.probes.observed("nl-ams-1")["vless-reality"].asJsonObject["reachable"].asBoolean)
        val trojan = TestBackend.stub.probes.observed("de-fra-1")["trojan"].asJsonObject
        assertTrue(trojan["reachable"].asBoolean)
        assertTrue(trojan.has("latency_ms"))
    }

    @Test
    fun probeThatGetsNoAnswerTimesOut() {
        // A listener whose backlog is full: the connect's SYN is dropped and nothing ever answers.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            val fillers = (1..4).map { Socket().apply { runCatching { connect(InetSocketAddress(InetAddress.getLoopbackAddress(), silent.localPort), 200) } } }
            // Replaces the targets with this single `host:port`, so the round measures only the
            // silent listener.
            vm.latencyTargets.value = mapOf("silent" to "127.0.0.1:${silent.localPort}")
            val started = System.currentTimeMillis()
            runBlocking { vm.probeServers() }
            // The 100 ms margin absorbs timer slack. Finishing sooner would mean the probe did not
            // wait out `PROBE_TIMEOUT_MS`.
            assertTrue(System.currentTimeMillis() - started >= ComposeCoroutine.PROBE_TIMEOUT_MS - 100)
            // The key is present with a null value: the target was probed and got no answer.
            assertTrue(vm.serverPings.value.containsKey("silent"))
            assertNull(vm.serverPings.value["silent"])
            fillers.forEach { it.close() }
        }
    }

    @Test
    fun rotationIsSavedAndItsStatusReflectsIt() {
        // `saveRotation` returns its `Job`, and `until` waits for it to complete.
        vm.saveRotation(3600, listOf("de", "NL")).let { job -> until { job.isCompleted } }

        assertEquals("settings.saved", vm.rotationMessage.value)
        assertTrue(vm.rotationEnabled())
        runBlocking { vm.refreshRotation() }
        val status = vm.rotationSettings.value as Settings2
        // The saved country codes come back upper-cased: `de` becomes `DE`.
        assertEquals(listOf("DE", "NL"), status.countries)
        // The 3600 s interval is read back through `selectedId`.
        assertEquals(3600, status.selectedId)
        assertFalse(vm.rotationUnsaved.value as Boolean)
    }

    @Test
    fun rotationErrorsShowAndKeepTheFormUnsaved() {
        // `RU` alone is refused with `ROTATION_NEEDS_VLESS`. The form stays unsaved and rotation
        // stays off.
        vm.saveRotation(3600, listOf("RU")).let { job -> until { job.isCompleted } }
        assertEquals(AppScreens.errorMessageFor("ROTATION_NEEDS_VLESS", false), vm.rotationMessage.value)
        assertTrue(vm.rotationUnsaved.value as Boolean)
        assertFalse(vm.rotationEnabled())

        // The 1234 s interval is refused with `INVALID_PREFERENCE`.
        vm.saveRotation(1234, listOf("DE")).let { job -> until { job.isCompleted } }
        assertEquals("the refused selection is kept as it was", listOf("DE"), vm.rotationInvalid.value)
        assertEquals(AppScreens.errorMessageFor("INVALID_PREFERENCE", false), vm.rotationMessage.value)
    }

    @Test
    fun spareAndRouteConfigsAndTheirErrors() {
        // `loadSpare` returns a `Result`, and a refusal's code is the exception message. Route ids
        // join entry and exit with `~`.
        assertEquals("SPARE_NOT_OFFERED", runBlocking { vm.loadSpare("nl-ams-1") }.exceptionOrNull()?.message)
        assertEquals("MULTIHOP_ROUTE_NOT_FOUND", runBlocking { vm.loadSpare("de-fra-1~xx-none-1") }.exceptionOrNull()?.message)
        assertEquals("MULTIHOP_NEEDS_VLESS", runBlocking { vm.loadSpare("ru-mow-1~de-fra-1") }.exceptionOrNull()?.message)
        // None of the three refusals leaves a spare behind.
        assertNull(vm.warmSpare)
        // A route of the list (GET /multihop): its config is the entry's VLESS one, kept as the next connect's spare.
        val route = (vm.multihopRoutes.value as List<*>).filterIsInstance<ColituServer>().first { it.id == "de-fra-1~ru-mow-1" }
        // `route.nodes` lists the entry first and the exit second.
        assertEquals(listOf("de-fra-1", "ru-mow-1"), route.route!!.nodes)
        val spare = runBlocking { vm.loadSpare(route.id) }.getOrThrow()
        assertEquals("vless-reality", spare.protocol)
        assertTrue(XrayConfigPatcher.withWarmSpare(vm.warmSpare!!.config, vm.warmSpare!!.config).contains("warm-spare"))
    }

    @Test
    fun whitelistedNetworkChoosesAWhitelistServer() {
        assertNull("an open network", vm.appliedWhitelist())
        TestBackend.stub.probes.setWhitelisted(true)
        runBlocking { vm.checkWhitelist("test") }

        assertEquals("RU", vm.appliedWhitelist())
        assertEquals("ru-mow-1", vm.selectedNode.value)
        until { TestBackend.stub.probes.selectedServerOf(email) == "ru-mow-1" }
        // The check is cancelled here so its recheck loop does not outlive the test.
        assertTrue("the recheck runs while the whitelist holds", vm.whitelistJob!!.isActive)
        vm.whitelistJob!!.cancel()
    }
}
