/*
 * Renders the signed-in shell's home tab and checks that each optional row appears once its
 * view-model flag is set. Each test sets the model's flows, then waits for a key in the render
 * tree with idleUntil. A few tests also check the row is absent first, or that it disappears on
 * dismiss. The shell opens when the test instance is created and is destroyed in finish.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import java.io.Serializable
import org.robolectric.RuntimeEnvironment
import com.belvetec.ang.colitu.data.ColituSubscription
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's optional rows (HomeContent): each shows when the view model's state asks for it. */
@RunWith(RobolectricTestRunner::class)
class HomeRowsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own shell and view model.
     */
    private val controller = startSignedInShell()
    private val model = controller.get().getViewModel()

    @After
    fun finish() {
        // The layout choice is kept in the settings store: the next shell opens on the default (advanced) one again.
        model.setAdvanced(true)
        // The shell is destroyed only after the layout is reset to advanced.
        controller.pause().stop().destroy()
    }

    @Test
    fun theSimpleLayoutShowsTheAdvancedSettingsButtonWhileSettingsAreChanged() {
        // The layout switch is composed before the absence check below.
        model.setAdvanced(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.host.renderTree().contains("mode.advancedSettingsOn"))
        // The button appears only once settings are being changed.
        model.advancedSettingsOn.value = true
        idleUntil(controller.host, "mode.advancedSettingsOn")
    }

    @Test
    fun aConnectErrorOffersTheFastestServer() {
        // An error message plus the canTryFastest flag brings up the fastest-server offer, and the
        // error's text is shown with it.
        model.lastError.value = "connect.failed"
        model.canTryFastest.value = true
        val tree = idleUntil(controller.host, "home.tryFastest")
        assertTrue(tree, tree.contains("connect.failed"))
    }

    @Test
    fun theOfflineNoticeShowsWithoutNetwork() {
        // The row is absent while the device counts as online.
        assertFalse(controller.host.renderTree().contains("home.offline"))
        model.offline.value = true
        idleUntil(controller.host, "home.offline")
    }

    @Test
    fun theTrialBannerShowsInTheTrialsLastDaysUntilDismissed() {
        // A trialing subscription that ends in 2 days falls in the trial's last days.
        model.subscription.value = ColituSubscription(true, "Free", "free", "trialing", null)
        model.trialInfo.value = TrialInfo("free", Instant.now().plus(Duration.ofDays(2)), "offer.keep")
        val tree = idleUntil(controller.host, "home.trialEnding")
        assertTrue(tree, tree.contains("offer.keep"))
        // click returns false if no node has the key, so this also checks the dismiss button
        // exists.
        assertTrue(controller.host.click("notice.dismiss"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.host.renderTree().contains("home.trialEnding"))
        // The dismissal is saved as today's ISO date (yyyy-MM-dd).
        assertEquals(LocalDate.now().toString(), model.prefs().decodeString("trial_banner_dismissed_day"))
    }

    @Test
    fun theExpandedLayoutShowsTheDiagnosticsBanner() {
        model.setAdvanced(true)
        // The banner needs both the advanced layout and a set diagnostics flag.
        model.diagnostics.value = DiagnosticsState(true)
        idleUntil(controller.host, "home.diagnostics")
    }

    @Test
    fun connectedTheExpandedLayoutShowsTheTransport() {
        model.setAdvanced(true)
        model.connectedNode.value = "de-fra-1"
        model.activeTransport.value = "vless-reality"
        // A key-31 broadcast, sent only to the app's own package with empty content, reports the
        // core's start. The transport name is then shown upper-cased.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.colitulu.action.activity").setPackage("com.colitulu")
            .putExtra("key", 31).putExtra("content", "" as Serializable))
        idleUntil(controller.host, "\"VLESS-REALITY\"")
    }
}
