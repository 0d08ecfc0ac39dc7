/*
 * Runs the survey, notice and telemetry paths against TestBackend.stub, either through a
 * ComposeCoroutine view model or by calling SurveyManager, NoticeApi and the upload caches
 * directly. Before each test, signedIn registers a new account, so every test starts signed in.
 * Tests seed notices with TelemetryApi.setNotices, act, and then read stub.telemetry. That map
 * goes from request path (fetches prefixed "GET ") to the bodies recorded there, and the tests
 * take its last body or compare it with a count taken beforehand. Uploads that leave the main
 * thread are awaited by polling with Thread.sleep.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import backendstub.TelemetryApi
import com.belvetec.ang.colitu.app.VpnStatus
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The survey after a connect, the notices with their recommendation notification, and the telemetry
 * uploads, through the view model against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyNoticeTelemetryTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        // reset runs first, pointing the app at the backend and signing out, and returns the stub
        // whose notice list is then emptied, so no notice seeded by an earlier test shows.
        TelemetryApi.setNotices(TestBackend.reset(), JsonArray())
        // TestBackend.email takes a new number from a counter on each call, so each registration
        // uses an address not used before in this run; getOrThrow fails the setup if registering
        // fails.
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }
    }

    @Test
    fun surveyAfterAConnectIsFetchedAndItsAnswerSent() {
        val vm = ComposeCoroutine(app)
        // NetworkProbeTask kind 4 as the connect launches it: 5 s, then the survey check once no connect runs.
        runBlocking { NetworkProbeTask(4.toByte(), null, vm, vm.survey).invoke(this) }
        // runBlocking returns only after the coroutines started in its scope finish, so by here
        // the task's wait and survey check are done and vm.survey holds the offer.
        assertEquals(SurveyInfo("nps", null), vm.survey.value)
        val answer = JsonObject().apply { addProperty("kind", "nps"); addProperty("score", 9) }
        assertTrue(runBlocking { SurveyManager.submitSurvey(answer) })
        assertEquals(answer, TestBackend.stub.telemetry["/client/survey"]!!.last())
    }

    @Test
    fun surveyInsideItsDayIsNotFetched() {
        // Times ahead of any check stored before, so the first fetch goes out and is recorded.
        val t0 = System.currentTimeMillis() + 100L * 86_400_000L
        // t0 lies 100 days ahead (8,640,000,000 ms, beyond Int range, hence the L literals), so it
        // is later than any check time stored by earlier tests.
        assertEquals("nps", runBlocking { SurveyManager.maybeFetchSurvey(t0) }?.kind)
        // 23 h is 82,800,000 ms, under the 86,400,000 ms of a day since the check recorded at t0,
        // so no fetch goes out and null comes back.
        assertNull(runBlocking { SurveyManager.maybeFetchSurvey(t0 + 23 * 3_600_000L) })
        // 25 h is 90,000,000 ms, past the day, so a fetch goes out again; 25 * 3_600_000 stays
        // within Int before it is added to the Long t0.
        assertEquals("nps", runBlocking { SurveyManager.maybeFetchSurvey(t0 + 25 * 3_600_000L) }?.kind)
    }

    @Test
    fun pushNoticeIsNotifiedWithItsLinkAndShownOnHome() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        TelemetryApi.setNotices(TestBackend.stub, JsonParser.parseString(
            """[{"id":"n1","title":"Tokyo is open","body":"New servers","url":"https://portal.example/news","push":true}]""").asJsonArray)
        val vm = ComposeCoroutine(app)
        // loadNotices sets vm.notice and, for this notice with push true, posts the notification
        // and reports a delivered event, as the assertions below check.
        runBlocking { vm.loadNotices() }
        assertEquals("n1", (vm.notice.value as Notice).id)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .single { it.channelId == "colitu_notices" }
        assertEquals("https://portal.example/news", shadowOf(posted.contentIntent).savedIntent.dataString)
        val event = TestBackend.stub.telemetry["/client/notices/events"]!!.last()
        assertEquals("n1", event["key"].asString)
        assertEquals("delivered", event["event"].asString)
    }

    @Test
    fun homeShowsTheNoticeCardUntilDismissed() {
        TelemetryApi.setNotices(TestBackend.stub, JsonParser.parseString(
            """[{"id":"n2","title":"Maintenance tonight","body":"Tokyo 02:00-03:00"}]""").asJsonArray)
        val shell = startSignedInShell()
        idleUntil(shell.host, "Maintenance tonight")
        assertTrue(shell.host.click("notice.dismiss"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(shell.host.renderTree().contains("Maintenance tonight"))
        // The dismissed event is uploaded off the main thread. The loop runs up to 100 rounds of
        // 20 ms (about 2 s), each idling the main looper, and sleeps only while the last event is
        // not yet dismissed; the ?. chain covers there being no event yet.
        repeat(100) { if (TestBackend.stub.telemetry["/client/notices/events"]?.last()?.get("event")?.asString != "dismissed") Thread.sleep(20).also { shadowOf(android.os.Looper.getMainLooper()).idle() } }
        assertEquals("n2", TestBackend.stub.telemetry["/client/notices/events"]!!.last()["key"].asString)
        shell.pause().stop().destroy()
    }

    @Test
    fun noticeLinkToAnotherHostIsDropped() {
        TelemetryApi.setNotices(TestBackend.stub, JsonParser.parseString(
            """[{"id":"a","title":"A","url":"https://shop.portal.example/x"},{"id":"b","title":"B","url":"https://portal.example.evil.test/x"},
               {"id":"c","title":"C","url":"http://portal.example/x"}]""").asJsonArray)
        val notices = runBlocking { NoticeApi.fetchNotices("en") }!!
        // Only the first link is kept: it is https on a subdomain of the allowed host. The second
        // merely begins with that host's name and ends in another domain, and the third uses plain
        // http, so both become null.
        assertEquals(listOf("https://shop.portal.example/x", null, null), notices.map { it.url })
    }

    @Test
    fun connectEventsMetricsAndModelReachTheStandIn() {
        MetricsReporter.getMmkv().removeValueForKey("metrics_last_attempt")
        ConnectionEventLogger.mmkv().removeValueForKey("ac_events_last_attempt")
        AcModelCache.store().removeValueForKey("model_attempt_at")
        AcModelCache.store().removeValueForKey("model")
        // Removing the attempt times and the stored model and nulling pair makes the wait below on
        // pair depend on a model fetched during this test.
        AcModelCache.pair = null
        val vm = ComposeCoroutine(app)
        // A connect that came up on the Frankfurt server over vless-reality, 1.2 s after the button.
        vm.setState(VpnStatus.Connected)
        vm.connectedNode.value = "de-fra-1"
        vm.activeTransport.value = "vless-reality"
        // An upload an earlier test's view model runs (every 15 min, off the main thread) ends first.
        repeat(100) { if (AcModelCache.gate.isLocked) Thread.sleep(50) }
        vm.recordConnectEvent(System.currentTimeMillis() - 1200)
        // The uploads the connect starts: its event, the metrics and the model.
        repeat(100) { if (AcModelCache.pair == null || TestBackend.stub.telemetry["/client/metrics"] == null || TestBackend.stub.telemetry["/client/ac-events"] == null) Thread.sleep(50) }
        val events = TestBackend.stub.telemetry["/client/ac-events"]!!.last()
        val event = events.getAsJsonArray("events").last().asJsonObject
        assertEquals("de-fra-1", event["node_id"].asString)
        assertEquals("ok", event["outcome"].asString)
        val metrics = TestBackend.stub.telemetry["/client/metrics"]!!.last()
        assertTrue(metrics.getAsJsonObject("counters")["connect_ok"].asInt >= 1)
        assertEquals("ac4", TestBackend.stub.telemetry["GET /client/ac-model"]!!.last()["engine"].asString)
        assertEquals(4, AcModelCache.pair!!.first.version)
    }

    @Test
    fun aGeckoConnectStillRunsTheUploads() {
        val vm = ComposeCoroutine(app)
        vm.setState(VpnStatus.Connected)
        vm.connectedNode.value = "fi-hel-1"
        // gecko is in no protocol allow-list: no connect event, yet the uploads and the Gecko offer's fetch run.
        vm.activeTransport.value = "gecko"
        // Earlier tests' config fetches stay recorded, so the count is taken first, 0 when none
        // was recorded; the check below expects exactly one more.
        val before = TestBackend.stub.telemetry["GET /gecko/config"]?.size ?: 0
        vm.recordConnectEvent(System.currentTimeMillis() - 1200)
        repeat(100) { if ((TestBackend.stub.telemetry["GET /gecko/config"]?.size ?: 0) == before) Thread.sleep(50) }
        assertEquals(before + 1, TestBackend.stub.telemetry["GET /gecko/config"]!!.size)
    }
}
