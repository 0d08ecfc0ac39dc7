package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * A TV (the leanback feature) signed out: the auth screen shows the link code with its QR and polls
 * the stand-in until a phone approves (the shell opens), denies or the link expires (a new code).
 */
@RunWith(RobolectricTestRunner::class)
class TvLinkTest {
    private val backend = TestBackend.reset()
    private lateinit var controller: ActivityController<ColituMainActivity>

    @Before
    fun startAsTv() {
        OnboardingDefaultRoute.settings.value.encode(OnboardingDefaultRoute.SEEN_KEY, true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", true)
        controller = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
    }

    @After
    fun finish() {
        controller.pause().stop().destroy()
        backend.setTvLinkTtlSeconds(600)
    }

    /** Lets the poll's clock run (half a second a turn, for 20 s at most) until [done] holds for the screen's tree; returns the tree. */
    private fun pollUntil(done: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val tree = controller.host.renderTree()
            if (done(tree)) return tree
            Thread.sleep(50)
        }
        throw AssertionError("not reached in\n" + controller.host.renderTree())
    }

    /** The link code the TV shows (without its hyphen), once it shows one other than [not]. */
    private fun shownCode(not: String? = null): String {
        var code = ""
        pollUntil { tree ->
            code = Regex("\"([A-Z0-9]{4})-([A-Z0-9]{4})\"").find(tree)?.destructured?.let { (a, b) -> a + b } ?: ""
            code.isNotEmpty() && code != not
        }
        return code
    }

    @Test
    fun aPhoneApprovingTheShownCodeSignsTheTvInAndOpensTheShell() {
        val code = shownCode()
        assertEquals(code, backend.lastCode("tv", "tvlink"))
        assertTrue(TvSteps.answerLink(backend, "approve", code).contains(" 200 "))
        // The home tab in its TV layout: the state line beside the power button.
        pollUntil { it.contains("NAV.HOME") && it.contains("home.state.off") }
        assertTrue(AppSession.refreshToken() != null)
    }

    @Test
    fun aDeniedLinkSaysSoAndShowsANewCode() {
        val code = shownCode()
        TvSteps.answerLink(backend, "deny", code)
        pollUntil { it.contains("tvlink.denied", ignoreCase = true) }
        shownCode(not = code)
        assertFalse(controller.host.renderTree().contains("NAV.HOME"))
    }

    @Test
    fun anExpiredLinkIsReplacedByANewCode() {
        controller.pause().stop().destroy()
        backend.setTvLinkTtlSeconds(1)
        controller = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        val code = shownCode()
        Thread.sleep(1100)
        shownCode(not = code)
        assertFalse(controller.host.renderTree().contains("NAV.HOME"))
    }
}
