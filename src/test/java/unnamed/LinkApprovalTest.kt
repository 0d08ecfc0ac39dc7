/*
 * Links a waiting TV from a signed-in phone. A TV code is obtained through TvSteps.tvLink "start",
 * the phone opens the link dialog from home's link row, and the scanned text is fed to
 * LinkCodes.scanner. Each test ends by polling the TV side with "poll". Approved links must reach
 * "completed", while a refused host leaves the link "pending". The two-factor case types the
 * account's latest MFA code before approving.
 */
package unnamed

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in phone approves a TV waiting at the stand-in: home's link row opens the scan dialog,
 * the scanned QR link is redeemed and the request shown; approve completes the TV's link.
 */
@RunWith(RobolectricTestRunner::class)
class LinkApprovalTest {
    /**
     * Kotlin sets properties in declaration order, so the email exists before the shell signs in
     * with it.
     */
    private val email = TestBackend.email()
    private val controller = startSignedInShell(email)
    private val backend = TestBackend.stub

    @After
    fun finish() {
        // The shell is destroyed after every test.
        controller.pause().stop().destroy()
    }

    /** A TV asks for a code (as its auth screen does); returns it. */
    private fun tvWaiting(): String = TvSteps.tvLink(backend, "start").let { Regex("TV code (\\w+)").find(it)!!.groupValues[1] }

    /**
     * Idling after the click composes the dialog that sets LinkCodes.scanner; the !! below fails
     * if it is not set.
     */
    private fun openAndScan(text: String): String {
        assertTrue(controller.host.click("link.homeTitle"))
        shadowOf(Looper.getMainLooper()).idle()
        LinkCodes.scanner!!.invoke(text)
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the tree after the scan for callers that check it.
        return controller.host.renderTree()
    }

    @Test
    fun aScannedTvLinkIsApprovedAndTheTvSignedIn() {
        // The code is embedded as the c parameter of a link on the expected host.
        val code = tvWaiting()
        openAndScan("https://acme.example/link?c=$code")
        idleUntil(controller.host, "Living room TV")
        assertTrue(controller.host.click("link.approve"))
        // This polls up to 100 times at 20 ms each, about 2 s. The return leaves the test as soon
        // as the TV reports completed; otherwise the error below fails it.
        repeat(100) {
            if (TvSteps.tvLink(backend, "poll").contains("completed")) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("the TV's link did not complete")
    }

    @Test
    fun aLinkOfAnotherHostIsRefused() {
        val code = tvWaiting()
        // The expected host name is followed by an extra suffix, so the link must be refused: no
        // approve button appears, and the TV is still pending.
        openAndScan("https://acme.example.evil.test/link?c=$code")
        val tree = idleUntil(controller.host, "link.invalid")
        assertFalse(tree.contains("link.approve"))
        assertTrue(TvSteps.tvLink(backend, "poll").contains("pending"))
    }

    @Test
    fun aTwoFactorAccountIsAskedForItsCodeBeforeApproving() {
        // Two-factor is turned on before the scan, so approving first asks for a code.
        backend.enableTwoFactor(email)
        val code = tvWaiting()
        // The code is typed by hand as its first four and last four characters joined by a dash,
        // e.g. ABCDEFGH becomes ABCD-EFGH.
        openAndScan(code.take(4) + "-" + code.takeLast(4))
        idleUntil(controller.host, "link.reauthMfa")
        // The field is filled with the latest MFA code the stub issued for this email.
        assertTrue(controller.host.typeInto("link.reauthCodeLabel", backend.lastCode(email, "mfa")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.host.click("link.approve"))
        repeat(100) {
            if (TvSteps.tvLink(backend, "poll").contains("completed")) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("the TV's link did not complete:\n" + controller.host.renderTree())
    }
}
