/*
 * Checks how the Gecko transport fetches its offer, runs gecko-client under the core, refreshes
 * its config, uploads reports and records failures. setUp registers a fresh account, clears any
 * stored failure, installs the programs, creates the VPN service and selects a SOCKS profile as
 * the current server. The tests share the TestBackend.stub settings, GeckoConfigStore,
 * GeckoClient.geckoProcess and ShadowLog. tearDown puts the stub's offer and lifetime back and
 * stops both the process and the core loop, so a test that changed them doesn't leak into the next
 * one.
 */
package unnamed

import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.service.CoreVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import com.google.gson.JsonParser
import java.io.File

/** The Gecko transport: the stand-in's offer is stored, and a connect to a Gecko server runs gecko-client. */
@RunWith(RobolectricTestRunner::class)
class GeckoTransportTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.reset()
        // getOrThrow makes a failed registration fail setUp itself, rather than a later assertion.
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }
        // An earlier test may have recorded a failure, and that would break the getFailure() null
        // checks.
        GeckoConfigStore.getMmkv().removeValueForKey("failure")
        // The failure tests overwrite libgeckoclient.so in nativeLibraryDir after this install.
        TransportSteps.installPrograms(app)
        Robolectric.buildService(CoreVpnService::class.java).create()
        // A Gecko server: its proxy outbound is the SOCKS placeholder 127.0.0.1:9 that gecko-client stands for.
        val config = ProtocolSet.parseProfile("socks://127.0.0.1:9#Gecko", emptyMap())
        // The parsed profile is kept under the returned guid, and the raw config is stored under
        // that same guid.
        val guid = SubscriptionStore.addProfile("", ProfileParser.parse(config))
        SubscriptionStore.store().put(guid, config)
        // Writing the guid under SELECTED_SERVER marks this profile as the selected server before
        // the tests start the core.
        SubscriptionStore.mainStorage().encode("SELECTED_SERVER", guid)
    }

    @After
    fun tearDown() {
        // Tests switch the offer to not_offered and the lifetime to 4 s, so both go back to their
        // defaults here; 86_400 s is one day.
        backendstub.GeckoApi.setOffer(TestBackend.stub, "offered")
        backendstub.GeckoApi.setLifetime(TestBackend.stub, 86_400)
        // The gecko-client process is stopped before the core loop.
        GeckoClient.stopProcess()
        CoreManager.coreController.stopLoop()
    }

    /**
     * The outbound stats come back as a string, which serves as both the searched text and the
     * failure message.
     */
    private fun tags() = CoreManager.coreController.queryAllOutboundTrafficStats()

    /** The offer's fetch as the view model launches it with the telemetry (CoroutineTask kind 12). */
    private fun fetchOffer() = runBlocking { (CoroutineTask(2, null) as suspend CoroutineScope.() -> Any?)(this) } as GeckoConfig

    @Test
    fun offerIsStoredAndAConnectStartsGeckoClient() {
        assertEquals(OfferStatus.Offered, fetchOffer().status)
        assertEquals(OfferStatus.Offered, GeckoConfigStore.getOffer())
        assertNotNull(GeckoConfigStore.loadConfig())

        // The core must report a successful start before the Gecko outbound and process are
        // checked.
        assertTrue(CoreManager.startCoreAndReport(null, true))
        assertTrue(tags(), tags().contains("colitu-gecko"))
        // The !! fails the test if no gecko-client process was started.
        val client = GeckoClient.geckoProcess!!
        // The stand-in takes its arguments and secrets, brings its session up and keeps running.
        Thread.sleep(2000)
        assertTrue(client.isAlive)
        // After 2 s of running, no failure is recorded.
        assertNull(GeckoConfigStore.getFailure())
    }

    @Test
    fun aRunningGeckoClientGetsANewConfigAtHalfItsLife() {
        // Configs live 4 s: gecko-client asks for a new one after 2 s (SuspendTask kind 10 fetches and hands it over).
        backendstub.GeckoApi.setLifetime(TestBackend.stub, 4)
        // The fetch time taken before the start must be exceeded once the half-life refetch stores
        // the offer again.
        fetchOffer()
        val fetchedAt = GeckoConfigStore.getFetchedAt()
        assertTrue(CoreManager.startCoreAndReport(null, true))

        val deadline = System.currentTimeMillis() + 10_000
        // This polls every 50 ms for up to 10 s. With a 4 s life, the request is due at 2 s. The
        // loop ends either way, and the assertions below decide the result.
        while (ShadowLog.getLogsForTag("ColituGecko").none { it.msg.contains("\"config\"") } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // gecko-client took the new config from its stdin; the offer was stored again.
        assertTrue(ShadowLog.getLogsForTag("TarnelGecko").any { it.msg.endsWith("Offered; new configuration handed over") })
        assertTrue(ShadowLog.getLogsForTag("ColituGecko").any { it.msg == "gecko-client: {\"event\":\"config\"}" })
        assertTrue(GeckoConfigStore.getFetchedAt() > fetchedAt)
        assertTrue(GeckoClient.geckoProcess!!.isAlive)
    }

    @Test
    fun aConfigRequestAnsweredNotOfferedHandsNothingOver() {
        backendstub.GeckoApi.setLifetime(TestBackend.stub, 4)
        fetchOffer()
        assertTrue(CoreManager.startCoreAndReport(null, true))
        // The offer changes only after the start, so the running client holds a config, and only
        // the mid-life refetch sees not_offered.
        backendstub.GeckoApi.setOffer(TestBackend.stub, "not_offered")

        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowLog.getLogsForTag("TarnelGecko").none { it.msg.contains("panel answered") } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // The last TarnelGecko message must be exactly the panel's answer.
        assertEquals("Tarnel: Gecko: panel answered NotOffered", ShadowLog.getLogsForTag("TarnelGecko").last().msg)
        // The stored config is dropped even though the running process keeps its own copy.
        assertNull(GeckoConfigStore.loadConfig())
        // gecko-client keeps the config it runs.
        assertTrue(GeckoClient.geckoProcess!!.isAlive)
        assertTrue(ShadowLog.getLogsForTag("ColituGecko").none { it.msg.contains("\"config\"") })
    }

    /** The Gecko report upload (BackgroundTaskCoroutine kind 0): the reports' JSON, posted with the session's token. */
    private fun upload(reports: String) = runBlocking { (BackgroundTaskCoroutine(reports, null, 0) as suspend CoroutineScope.() -> Any?)(this) }

    @Test
    fun aGeckoReportReachesTheServer() {
        // One report in the format the upload posts.
        val reports = """{"v":1,"reports":[{"entry":"127.0.0.1:7443","skin":"s1","rev":3,"class":"ok","at":1700000000}]}"""
        assertEquals(202, upload(reports))
        // Comparing parsed Gson trees ignores whitespace and formatting.
        assertEquals(JsonParser.parseString(reports), TestBackend.stub.telemetry["/gecko/reports"]!!.last())
    }

    @Test
    fun noReportIsSentWithoutASession() {
        // Removing the access token leaves no session.
        PreferenceStore.remove("access_token")
        // The size is null if nothing was posted yet, and the comparison below still holds, since
        // both sides are null.
        val sent = TestBackend.stub.telemetry["/gecko/reports"]?.size
        // -1 is the upload's result when there is no session.
        assertEquals(-1, upload("""{"v":1,"reports":[]}"""))
        assertEquals(sent, TestBackend.stub.telemetry["/gecko/reports"]?.size)
    }

    @Test
    fun aGeckoProgramThatExitsIsRecordedAsAFailure() {
        fetchOffer()
        // The replacement script reads one stdin line, then exits with code 3, which appears in
        // the recorded failure.
        File(app.applicationInfo.nativeLibraryDir, "libgeckoclient.so").writeText("#!/bin/sh\nread line\nexit 3\n")

        assertTrue(CoreManager.startCoreAndReport(null, true))
        val deadline = System.currentTimeMillis() + 10_000
        while (GeckoConfigStore.getFailure() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("gecko-client exited before its session came up (code 3)", GeckoConfigStore.getFailure())
        // A failure time must be stored along with the message.
        assertTrue(GeckoConfigStore.getFailedAt() > 0)
    }

    @Test
    fun aGeckoProgramWithoutASocksPortIn15SecondsIsRecordedAsAFailure() {
        fetchOffer()
        // This script reads a line, then sleeps 30 s without opening a port. That outlasts both
        // the 15 s limit and the 20 s deadline, so only the watcher giving up can record the
        // failure.
        File(app.applicationInfo.nativeLibraryDir, "libgeckoclient.so").writeText("#!/bin/sh\nread line\nexec sleep 30\n")

        assertTrue(CoreManager.startCoreAndReport(null, true))
        // 20 s leaves room past the 15 s limit.
        val deadline = System.currentTimeMillis() + 20_000
        while (GeckoConfigStore.getFailure() == null && System.currentTimeMillis() < deadline) Thread.sleep(100)
        // ProcessWatcher (mode 1) gives up on it after 15 s and stops it.
        assertEquals("no SOCKS port within 15 s", GeckoConfigStore.getFailure())
        // Once the watcher gives up, the process reference is cleared.
        assertNull(GeckoClient.geckoProcess)
    }

    @Test
    fun anOfferNoLongerMadeDropsTheStoredConfig() {
        // The first fetch stores a config. The NotOffered answer then removes it, and the
        // unavailable offer maps to OfferStatus.Unavailable.
        fetchOffer()
        backendstub.GeckoApi.setOffer(TestBackend.stub, "not_offered")
        assertEquals(OfferStatus.NotOffered, fetchOffer().status)
        assertNull(GeckoConfigStore.loadConfig())
        backendstub.GeckoApi.setOffer(TestBackend.stub, "unavailable")
        assertEquals(OfferStatus.Unavailable, fetchOffer().status)
    }
}
