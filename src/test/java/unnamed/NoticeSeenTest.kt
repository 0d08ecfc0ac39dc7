package unnamed

import backendstub.TelemetryApi
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's notice card tells the server "seen" when it shows a notice (BackgroundTaskCoroutine
 * kind 1), once a run: a notice the server already heard as seen is not reported again.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeSeenTest {
    private fun seenEvents(id: String) =
        TestBackend.stub.telemetry["/client/notices/events"].orEmpty().filter { it["key"].asString == id && it["event"].asString == "seen" }

    @Test
    fun aShownNoticeIsReportedSeenOnce() {
        TestBackend.reset()
        TelemetryApi.setNotices(TestBackend.stub, JsonParser.parseString("""[{"id":"s1","title":"Osaka is open","body":""}]""").asJsonArray)
        val shell = startSignedInShell()
        idleUntil(shell.host, "Osaka is open")
        repeat(100) { if (!SeenNotices.ids.contains("s1")) Thread.sleep(20).also { shadowOf(android.os.Looper.getMainLooper()).idle() } }
        assertEquals(1, seenEvents("s1").size)
        // Shown again (another screen's card, a later start in the same run): the set already holds it.
        val notice = shell.get().getViewModel().notice.value as Notice
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            (BackgroundTaskCoroutine(notice, null, 1.toByte()) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        Thread.sleep(200)
        assertEquals(1, seenEvents("s1").size)
        shell.pause().stop().destroy()
    }
}
