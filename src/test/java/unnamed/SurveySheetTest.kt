package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The survey sheet: after a connect's survey check the shell shows the offered survey over the screen
 * (SurveyOverlay, SurveyContent); its answer goes through SubmitAction to the stand-in and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class SurveySheetTest {
    private lateinit var controller: ActivityController<ColituMainActivity>
    // The stand-in keeps the bodies of earlier tests.
    private var before = 0

    @Before
    fun shellWithTheSurveyOffered() {
        // No check in the last 24 h: SurveyManager's own store (it keeps the instance of the first test's start).
        val store = SurveyManager::class.java.getDeclaredField("mmkvLazy").apply { isAccessible = true }
        ((store.get(null) as Lazy<*>).value as MMKV).clearAll()
        controller = startSignedInShell()
        // The survey check a connect starts (ComposeCoroutine.connect): 5 s, then once no connect runs.
        controller.get().getViewModel().launchSurveyPoll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        idleUntil(controller.host, "survey.nps.title")
        before = TestBackend.stub.telemetry["/client/survey"].orEmpty().size
    }

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    private fun sent() = TestBackend.stub.telemetry["/client/survey"].orEmpty().drop(before)

    @Test
    fun anNpsAnswerReachesTheServerAndTheSheetCloses() {
        val host = controller.host
        host.click("9")
        idleUntil(host, "survey.send")
        host.click("survey.send")
        repeat(250) { if (sent().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val body = sent().single()
        assertEquals("nps", body["kind"].asString)
        assertEquals(9, body["score"].asInt)
        // The sheet closes once the answer's reply is back on the main thread.
        repeat(250) { if (controller.get().getViewModel().survey.value != null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertNull(controller.get().getViewModel().survey.value)
        repeat(250) { if (host.renderTree().contains("survey.nps.title")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertFalse(host.renderTree().contains("survey.nps.title"))
    }

    @Test
    fun aDismissedSurveyIsNotSent() {
        controller.host.click("survey.close")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.host.renderTree().contains("survey.nps.title"))
        Thread.sleep(300)
        assertEquals(0, sent().size)
    }
}
