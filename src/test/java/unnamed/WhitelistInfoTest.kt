package unnamed

import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Whitelist networks in the shell: a whitelisted network shows the info sheet over the screen, which its OK
 * closes, and the Locations tab lists the servers marked whitelistOk first.
 */
@RunWith(RobolectricTestRunner::class)
class WhitelistInfoTest {
    private lateinit var controller: ActivityController<ColituMainActivity>
    private lateinit var host: ComposeHostView

    @Before
    fun signedInStart() {
        controller = startSignedInShell()
        host = controller.host
        // No whitelist left applied by an earlier test (the sheet shows when one is newly applied).
        controller.get().getViewModel().applyWhitelist(null, false)
    }

    @After
    fun openNetwork() {
        TestBackend.stub.probes.setWhitelisted(false)
        val model = controller.get().getViewModel()
        model.whitelistJob?.cancel()
        model.storage().removeValueForKey("whitelist_applied")
        controller.pause().stop().destroy()
    }

    @Test
    fun whitelistedNetworkShowsTheSheetAndTheWhitelistRows() {
        val model = controller.get().getViewModel()
        TestBackend.stub.probes.setWhitelisted(true)
        // The probe lists come with the start's bootstrap, which a loaded machine may not have finished yet.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            runBlocking { model.checkWhitelist("test") }
            shadowOf(Looper.getMainLooper()).idle()
            if (model.whitelistInfo.value == true || System.currentTimeMillis() > end) break
            Thread.sleep(50)
        }

        idleUntil(host, "\"whitelist.info.title\"")
        assertTrue(host.click("whitelist.info.ok"))
        idleUntil(host, "\"home.")
        assertFalse(host.renderTree().contains("whitelist.info.title"))

        assertTrue(host.click("NAV.LOCATIONS"))
        val tree = idleUntil(host, "\"Japan\"")
        // Moscow's server (whitelist_ok) heads the list, above the recommended and all servers.
        assertTrue(tree, tree.indexOf("\"Russia\"") in 0 until tree.indexOf("\"locations.recommended\""))
    }
}
