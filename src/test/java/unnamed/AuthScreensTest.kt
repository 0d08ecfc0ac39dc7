package unnamed

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in jobs through the route screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    private lateinit var host: ComposeHostView
    private lateinit var client: ComposeCoroutine

    @Before
    fun setUp() {
        TestBackend.reset()
    }

    private fun show(content: (Composer) -> Unit) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        client = ComposeCoroutine(RuntimeEnvironment.getApplication())
        host = ComposeHostView(activity)
        host.setContent { c, _ -> content(c as Composer); kotlin.Unit }
        activity.setContentView(host)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the screens' calls go out on IO and come back here). */
    private fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out; screen:\n" + host.renderTree())
    }

    /** The next route the view model asks the route area for. */
    private fun nextRoute(): StartDestination {
        var route: StartDestination? = null
        waitUntil { route = runBlocking { kotlinx.coroutines.withTimeoutOrNull(5) { client.updates.first() } }; route != null }
        return route!!
    }

    @Test
    fun signInWithWrongThenRightPasswordOpensTheShell() {
        val email = TestBackend.email()
        runBlocking { com.belvetec.ang.colitu.repository.ColituAuthRepository.register(email, "password1").getOrThrow() }
        AppSession.reset()
        show { AuthScreens.AuthScreen(client, it, 0) }
        host.typeInto("auth.email", email)
        host.typeInto("auth.password", "password2")
        idle()
        host.click("auth.submitLogin")
        waitUntil { host.renderTree().contains("\"" + ErrorMessages.errorMessageFor("INVALID_CREDENTIALS", true) + "\"") }
        host.typeInto("auth.password", "password1")
        idle()
        host.click("auth.submitLogin")
        assertEquals(StartDestination.Shell, nextRoute())
        assertTrue(AppSession.isSignedIn())
    }

    @Test
    fun dump() {
        show { AuthScreens.AuthScreen(client, it, 0) }
        println(host.renderTree())
    }
}
