package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.belvetec.ang.colitu.repository.ColituSupportRepository
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in shell's support tab (SupportScreens.SupportTab around SupportScreenContent): empty at first;
 * a new request with subject and message reaches the stand-in and shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTabTest {
    @Test
    fun aNewRequestFromTheSupportTabReachesTheServerAndShowsInTheList() {
        TestBackend.reset()
        OnboardingDefaultRoute.settings.value.encode(OnboardingDefaultRoute.SEEN_KEY, true)
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }
        val controller = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        val host = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        idleUntil(host, "NAV.SUPPORT")
        assertTrue(host.click("NAV.SUPPORT"))
        idleUntil(host, "support.empty")

        assertTrue(host.click("support.new"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.typeInto("support.subject", "No connection"))
        assertTrue(host.typeInto("support.message", "It fails on mobile data"))
        assertTrue(host.click("support.send"))
        // The form closes on success; the list, loaded again, holds the new conversation.
        val list = idleUntil(host, "\"support.title\"")
        assertTrue(list, idleUntil(host, "\"No connection\"").contains("support.title"))

        val stored = runBlocking { ColituSupportRepository.conversations().getOrThrow() }
        assertEquals(listOf("No connection"), stored.map { it.subject })
        controller.pause().stop().destroy()
    }
}
