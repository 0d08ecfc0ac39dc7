package unnamed

import android.os.Looper
import backendstub.PassportSets
import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The passport's first-commit parts: with a Swedish stamp and the Nordic set on the account, the
 * passport shows the stamps, the week visa with the week's tasks, the sets, the badges and the help; a stamp opens its sheet
 * and the sheet's close shuts it. In the editor, a title (an unlocked badge) and a cover (an owned
 * one) are saved as they are picked.
 */
@RunWith(RobolectricTestRunner::class)
class PassportPartsTest {
    private val email = TestBackend.email()
    private lateinit var controller: ActivityController<ColituMainActivity>

    @After
    fun finish() {
        // A passport sync still running would keep its lock past this test: one more, run to its end, waits for it.
        syncNow()
        controller.pause().stop().destroy()
    }

    @Test
    fun theStampsSetsBadgesVisaAndHelpShowAndAStampOpensItsSheet() {
        controller = startSignedInShell(email)
        PassportSets.stamp(TestBackend.stub, email, "SE", 5)
        PassportSets.complete(TestBackend.stub, email, "nordic")
        syncNow()
        val host = controller.host
        idleUntil(host, "passport.open")
        assertTrue(host.click("passport.open"))
        val tree = idleUntil(host, "PASSPORT.WEEK.VISA")
        for (part in listOf("passport.stamps", "Sweden", "passport.week.total", "passport.x.new_country", "0/1", "Nordic", "First Connection", "passport.how", "passport.help.stamps")) {
            assertTrue(part, tree.contains(part))
        }
        // Nordic is owned once the sync brought the collection in: one of its three countries stamped.
        idleUntil(host, "1/3 · passport.set.owned")
        // The sheet adds its own close to the passport's two (its frame's and its page's header).
        assertEquals(2, closes(host))
        assertTrue(host.click("Sweden"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, closes(host))
        assertTrue(host.click("passport.close"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, closes(host))
    }

    @Test
    fun aTitleAndACoverChosenInTheEditorAreSaved() {
        controller = startSignedInShell(email)
        PassportSets.complete(TestBackend.stub, email, "nordic")
        PassportSets.achieve(TestBackend.stub, email, "first")
        // Synced after the stand-in's changes (a sync the sign-in started may have read before them).
        syncNow()
        val host = controller.host
        idleUntil(host, "passport.open")
        assertTrue(host.click("passport.open"))
        idleUntil(host, "0/3 · passport.set.owned")
        syncNow() // the sync the opening started ends first: its answer would put the old cover back
        assertTrue(host.click("passport.id.edit"))
        idleUntil(host, "PASSPORT.COVER.NORDIC")
        assertTrue(host.click("PASSPORT.COVER.NORDIC"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.click("First Connection"))
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val saved = onIo { (ApiClient.get("/client/passport") as ApiSuccess).body }
            if (saved.get("cover_id")?.asString == "nordic" && saved.get("title_id")?.asString == "first") return
            Thread.sleep(20)
        }
        throw AssertionError("the title and cover were not saved")
    }

    private fun closes(host: ComposeHostView) = Regex("passport\\.close").findAll(host.renderTree()).count()
}
