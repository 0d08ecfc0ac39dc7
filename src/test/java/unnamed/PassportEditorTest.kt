package unnamed

import backendstub.PassportSets
import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The passport's header and editor as the first commit draws them: the summary row shows the next
 * goal (PassportContent2 kind 0), and the editor (PassportLambda2 kind 0) shows the identity card, the
 * cover picker and the title options, and its save posts the nick. The rules: a cover the account does
 * not own takes no click, and the "no title" option takes the title off.
 */
@RunWith(RobolectricTestRunner::class)
class PassportEditorTest {
    private val email = TestBackend.email()
    private lateinit var controller: ActivityController<ColituMainActivity>

    @After
    fun finish() {
        // A passport sync still running would keep its lock past this test: one more, run to its end, waits for it.
        syncNow()
        controller.pause().stop().destroy()
    }

    /** Opens the passport (which fetches it again) and its editor. */
    private fun openEditor(): ComposeHostView {
        val host = controller.host
        idleUntil(host, "passport.open")
        assertTrue(host.click("passport.open"))
        idleUntil(host, "passport.id.edit")
        assertTrue(host.click("passport.id.edit"))
        idleUntil(host, "passport.id.holder")
        return host
    }

    @Test
    fun theGoalShowsAndTheEditorSavesTheNick() {
        controller = startSignedInShell(email)
        val host = controller.host
        idleUntil(host, "passport.open")
        assertTrue(host.click("passport.open"))
        // Once the passport is fetched (opening it fetches it again), with no stamp yet the goal is the first stamp.
        idleUntil(host, "passport.goal.first")
        assertTrue(host.click("passport.id.edit"))
        val tree = idleUntil(host, "passport.id.holder")
        for (part in listOf("passport.id.cover", "PASSPORT.COVER.CLASSIC", "passport.req.set", "passport.id.title", "passport.id.noTitle", "passport.id.icon")) {
            assertTrue(part, tree.contains(part))
        }
        assertTrue(host.typeInto("passport.id.nick", " Nomad "))
        assertTrue(host.click("passport.id.save"))
        // Saved trimmed, and the editor closed.
        idleUntil(host, "passport.id.edit")
        idleUntilHolds { passportAtStandIn().get("nickname")?.takeIf { !it.isJsonNull }?.asString == "Nomad" }
    }

    @Test
    fun aCoverNotOwnedTakesNoClickAndNoTitleTakesTheTitleOff() {
        controller = startSignedInShell(email)
        PassportSets.achieve(TestBackend.stub, email, "first")
        // Synced after the stand-in's change (a sync the sign-in started may have read before it).
        syncNow()
        val host = openEditor()
        // The badge's title is an option once the fetched passport has the badge.
        idleUntilHolds { host.click("First Connection") }
        assertFalse(host.click("PASSPORT.COVER.NORDIC"))
        idleUntilHolds { passportAtStandIn().get("title_id")?.asString == "first" }
        assertTrue(host.click("passport.id.noTitle"))
        idleUntilHolds { passportAtStandIn().get("title_id")?.let { it.isJsonNull || it.asString.isEmpty() } ?: true }
    }
}
