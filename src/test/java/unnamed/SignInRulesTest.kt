/*
 * Points the saved endpoints at a local HttpServer and shows AuthScreen for a ComposeCoroutine
 * client in a bare activity. The form is driven through typeInto and click. The first login's
 * route is read from client.updates by a collector on Dispatchers.IO, which feeds a queue polled
 * between main-looper idles. The second login is judged by the render tree and by MfaSession. The
 * server is stopped and the client cleared after the test.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * SignInCoroutine's two answers the backend stand-in never gives: EMAIL_NOT_VERIFIED leads to the
 * verify screen, MFA_REQUIRED without a challenge token shows its message. A local server (127.0.0.1)
 * answers the sign-in with the error named by the e-mail's user part.
 */
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/auth/login") { ex ->
            val code = ex.requestBody.readBytes().decodeToString().substringAfter("\"email\":\"").substringBefore('@')
            val body = "{\"error\":\"$code\",\"message\":\"$code\"}".toByteArray()
            ex.sendResponseHeaders(403, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private lateinit var client: ComposeCoroutine

    @After
    fun tearDown() {
        server.stop(0)
        client.clear()
    }

    @Test
    fun emailNotVerifiedOpensVerifyAndMfaWithoutChallengeShowsTheMessage() {
        TestBackend.reset()
        val base = "http://127.0.0.1:" + server.address.port
        // The only api base listed is this server's; check fails the test if saveEndpoints reports
        // false.
        check(EndpointResolver.getConfigStore().saveEndpoints(
            "{\"version\":1,\"api\":[\"$base/api/v1\"],\"web\":[],\"lists\":[],\"relays\":[]}"))
        // Clears any saved session value before the auth screen is composed.
        SessionStore.savedValue.value = null
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        client = ComposeCoroutine(RuntimeEnvironment.getApplication())
        val host = ComposeHostView(activity)
        host.setContent { c, _ -> AuthScreens.AuthScreen(client, c as Composer, 0); kotlin.Unit }
        activity.setContentView(host)

        host.typeInto("auth.email", "EMAIL_NOT_VERIFIED@mail.test")
        host.typeInto("auth.password", "password1")
        shadowOf(Looper.getMainLooper()).idle()
        host.click("auth.submitLogin")
        // Collected off the main thread, so no route is lost to a timeout.
        val routes = java.util.concurrent.LinkedBlockingQueue<StartDestination>()
        val updates = client.updates
        val collector = CoroutineScope(Dispatchers.IO).launch { updates.collect { routes.add(it) } }
        var route: StartDestination? = null
        // Up to 300 polls of 10 ms each, roughly 3 s; once a route has arrived, the remaining
        // rounds do nothing.
        repeat(300) {
            if (route == null) {
                shadowOf(Looper.getMainLooper()).idle()
                route = routes.poll(10, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
        }
        collector.cancel()
        // An EMAIL_NOT_VERIFIED answer must emit StartDestination.Verify.
        assertEquals(StartDestination.Verify, route)

        host.typeInto("auth.email", "MFA_REQUIRED@mail.test")
        shadowOf(Looper.getMainLooper()).idle()
        host.click("auth.submitLogin")
        // The expected text is whatever errorMessageFor gives for this code, wrapped in quotes the
        // way the render tree shows texts.
        val message = "\"" + AppScreens.errorMessageFor("MFA_REQUIRED", true) + "\""
        repeat(300) { if (!host.renderTree().contains(message)) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(true, host.renderTree().contains(message))
        // The 403 body carries only error and message, so no MFA session may be started.
        assertNull(MfaSession.current)
    }
}
