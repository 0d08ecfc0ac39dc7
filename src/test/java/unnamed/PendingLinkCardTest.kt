package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A link the device cannot open (no browser here; a TV keeps every link so) shows over the shell as
 * its QR card (RouteContent's AppScreens.showErrorBanner, RepeatExtKt.d in the first commit); the
 * card's close drops it.
 */
@RunWith(RobolectricTestRunner::class)
class PendingLinkCardTest {
    private lateinit var controller: ActivityController<ColituMainActivity>

    @After
    fun finish() {
        controller.pause().stop().destroy()
        DefaultStateHolder.pendingUrl.setValue(null)
    }

    @Test
    fun aLinkWithNoBrowserShowsAsItsQrCardUntilClosed() {
        controller = startSignedInShell()
        val host = controller.host
        // No activity answers a VIEW intent: openUrl keeps the address for the card.
        shadowOf(controller.get().application).checkActivities(true)
        assertTrue(host.click("NAV.PLAN"))
        idleUntil(host, "plan.manageButton")
        assertTrue(host.click("plan.manageButton"))
        val tree = idleUntil(host, "TV.QR.CLOSE")
        assertTrue(tree, tree.contains("\"app.product.example\""))
        assertEquals("https://app.product.example", DefaultStateHolder.pendingUrl.value)

        assertTrue(host.click("TV.QR.CLOSE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(DefaultStateHolder.pendingUrl.value)
        assertFalse(host.renderTree().contains("TV.QR.CLOSE"))
    }
}
