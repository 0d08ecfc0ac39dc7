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
 * The passport's first-commit parts (J24): with a Swedish stamp and the Nordic set on the account, the
 * passport shows the stamps, the week visa with the week's tasks, the sets, the badges and the help; a stamp opens its sheet
 * and the sheet's close shuts it.
 */
@RunWith(RobolectricTestRunner::class)
class PassportPartsTest {
    private val email = TestBackend.email()
    private lateinit var controller: ActivityController<ColituMainActivity>

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    @Test
    fun theStampsSetsBadgesVisaAndHelpShowAndAStampOpensItsSheet() {
        controller = startSignedInShell(email)
        PassportSets.stamp(TestBackend.stub, email, "SE", 5)
        PassportSets.complete(TestBackend.stub, email, "nordic")
        val host = controller.host
        idleUntil(host, "passport.open")
        assertTrue(host.click("passport.open"))
        val tree = idleUntil(host, "PASSPORT.WEEK.VISA")
        for (part in listOf("passport.stamps", "Sweden", "passport.week.total", "passport.x.new_country", "0/1", "Nordic", "First Connection", "passport.how", "passport.help.stamps")) {
            assertTrue(part, tree.contains(part))
        }
        // Nordic is owned once the sync brought the collection in: one of its three countries stamped.
        idleUntil(host, "1/3 · passport.set.owned")
        // The sheet adds its own close to the passport's.
        assertEquals(1, closes(host))
        assertTrue(host.click("Sweden"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, closes(host))
        assertTrue(host.click("passport.close"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closes(host))
    }

    private fun closes(host: ComposeHostView) = Regex("passport\\.close").findAll(host.renderTree()).count()
}
