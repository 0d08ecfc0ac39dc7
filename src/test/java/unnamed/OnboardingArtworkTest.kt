package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding's third page draws the region globe: the orb with its five country flags. */
@RunWith(RobolectricTestRunner::class)
class OnboardingArtworkTest {
    @Test
    fun theThirdPageShowsTheGlobesFiveFlags() {
        TestBackend.reset()
        // Signed out, and the onboarding neither seen nor finished in this run (an earlier test may have).
        AppSession.reset()
        PreferenceStore.remove("pending_verification_email")
        OnboardingDefaultRoute::class.java.getDeclaredField("complete").apply { isAccessible = true }.setBoolean(null, false)
        OnboardingDefaultRoute.settings.value.removeValueForKey(OnboardingDefaultRoute.SEEN_KEY)
        val controller = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        val host = controller.host
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, Regex("\\[image flag]").findAll(host.renderTree()).count())
        repeat(2) {
            assertTrue(host.renderTree(), host.click("ONB.NEXT"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val tree = host.renderTree()
        assertTrue(tree, tree.contains("\"ONB.3.TITLE\""))
        assertEquals(tree, 5, Regex("\\[image flag]").findAll(tree).count())
        controller.pause().stop().destroy()
    }
}
