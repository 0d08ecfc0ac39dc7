package unnamed

import android.Manifest
import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The passport's duel (ScreenLambda2 kind 0 in its dialog): my QR first, then the camera's scan of a
 * friend's duel QR shows the friend's passport beside mine and lists the friend; "again" goes back to
 * the scan, and the friend's row in the ranking opens the friend's passport again. The rule: a scanned text that is no duel link is refused and shows no passport.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLambda2Test {
    private lateinit var controller: ActivityController<ColituMainActivity>

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    /** The passport opened, the camera allowed, and the duel's dialog on its scan tab. */
    private fun openDuelScan(): ComposeHostView {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        controller = startSignedInShell(TestBackend.email())
        val host = controller.host
        idleUntil(host, "passport.open")
        assertTrue(host.click("passport.open"))
        idleUntil(host, "passport.id.edit")
        assertTrue(host.click("passport.duel.title"))
        idleUntil(host, "passport.duel.mine")
        assertTrue(host.renderTree().contains("passport.duel.mineHint"))
        assertTrue(host.click("passport.duel.scan"))
        idleUntil(host, "passport.duel.point")
        return host
    }

    private fun scan(host: ComposeHostView, text: String) {
        LinkCodes.scanner!!.invoke(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aScannedDuelQrShowsTheFriendsPassport() {
        val host = openDuelScan()
        val link = "https://stamps.example/p#" + java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString("1|Rival|424242||30".toByteArray())
        scan(host, link)
        idleUntil(host, "passport.duel.again")
        val tree = host.renderTree()
        assertTrue(tree, tree.contains("PASSPORT.DUEL.YOU") && tree.contains("Rival"))
        assertTrue(SettingsFlows.snapshot().toString(), SettingsFlows.snapshot().any { (it as TimestampItemBack).collectorId == "424242" })
        assertTrue(host.click("passport.duel.again"))
        idleUntil(host, "passport.duel.point")
        // The ranking lists the friend; the friend's row opens the friend's passport again.
        assertTrue(host.click("passport.friends"))
        idleUntil(host, "PASSPORT.FRIENDS.LOCAL")
        assertTrue(host.click("Rival"))
        idleUntil(host, "passport.duel.again")
    }

    @Test
    fun aScannedTextThatIsNoDuelLinkIsRefused() {
        val host = openDuelScan()
        scan(host, "https://example.org/not-a-passport")
        idleUntil(host, "passport.duel.notPassport")
        assertFalse(host.renderTree().contains("passport.duel.again"))
    }
}
