package unnamed

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.launch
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
        // No invite code left from another test: the form opens on sign-in.
        com.tencent.mmkv.MMKV.mmkvWithID("COLITU_SETTINGS").removeValueForKey(SettingsFlow.KEY)
        SessionStore.savedValue.value = null
    }

    @org.junit.After
    fun tearDown() {
        // The view model stops collecting (as when its activity is gone for good).
        if (::client.isInitialized) client.clear()
        routeCollector?.cancel()
    }

    /** The routes the view model asks for, collected off the main thread so none is lost to a timeout. */
    private val routes = java.util.concurrent.LinkedBlockingQueue<StartDestination>()
    private var routeCollector: kotlinx.coroutines.Job? = null

    private fun show(content: (Composer) -> Unit) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        client = ComposeCoroutine(RuntimeEnvironment.getApplication())
        val updates = client.updates
        routeCollector = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { updates.collect { routes.add(it) } }
        host = ComposeHostView(activity)
        host.setContent { c, _ -> content(c as Composer); kotlin.Unit }
        activity.setContentView(host)
        idle()
    }

    private val route = SnapshotStateKt.mutableStateOf(StartDestination.Auth)

    /** The sign-in routes as the route area shows them; a route the view model asks for is followed by [follow]. */
    private fun showRoutes(start: StartDestination) {
        route.value = start
        show { c ->
            val impl = c as ComposerImpl
            val dest = route.value as StartDestination
            impl.startReplaceGroup(dest.ordinal)
            when (dest) {
                StartDestination.Auth -> AuthScreens.AuthScreen(client, c, 0)
                StartDestination.Mfa -> AuthScreens.MfaScreen(client, c, 0)
                StartDestination.Verify -> AuthScreens.VerifyScreen(client, c, 0)
                else -> ComposeComponentsKt.AppText(dest.name, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, c, 0, 252)
            }
            impl.endReplaceGroup()
        }
    }

    /** Waits for the next route the view model asks for and shows it. */
    private fun follow(): StartDestination {
        val next = nextRoute()
        route.value = next
        idle()
        return next
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks the first clickable node holding an icon shown as [image] (e.g. an icon-only button). */
    private fun clickHolding(node: LayoutNode, image: String): Boolean {
        if (node.onClick() != null && node.children.any { "[image " + it.image + "]" == image }) {
            node.onClick()!!.invoke()
            return true
        }
        return node.children.any { clickHolding(it, image) }
    }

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
        waitUntil { route = routes.poll(); route != null }
        return route!!
    }

    @Test
    fun registerThenVerifyWithTheMailedCode() {
        val stub = TestBackend.stub
        val email = TestBackend.email()
        SettingsFlow.saveCode("FRIEND42")
        showRoutes(StartDestination.Auth)
        host.click("auth.register")
        idle()
        host.typeInto("auth.email", email)
        host.typeInto("auth.password", "password1")
        host.typeInto("auth.passwordRepeat", "password2")
        idle()
        host.click("auth.submitRegister")
        idle()
        // The screen's own errors: the repeat differs, the terms are not accepted; nothing is sent.
        assertTrue(host.renderTree().contains("\"auth.err.mismatch\""))
        assertTrue(host.renderTree().contains("\"auth.err.terms\""))
        host.typeInto("auth.passwordRepeat", "password1")
        host.click("auth.terms")
        idle()
        host.click("auth.submitRegister")
        assertEquals(StartDestination.Verify, follow())
        assertEquals(email, PreferenceStore.getString(ComposeCoroutine.PENDING_VERIFICATION_EMAIL))
        // The invite code a deep link saved was shown in the form and went with the registration.
        assertEquals("FRIEND42", stub.inviteOf(email))
        host.typeInto("verify.code", "000000")
        waitUntil { host.renderTree().contains("\"" + AppScreens.errorMessageFor("VERIFICATION_CODE_INVALID", false) + "\"") }
        host.typeInto("verify.code", stub.lastCode(email, "verify"))
        assertEquals(StartDestination.Shell, follow())
        assertEquals(null, PreferenceStore.getString(ComposeCoroutine.PENDING_VERIFICATION_EMAIL))
    }

    @Test
    fun resetPasswordThenSignInWithTheNewOne() {
        val stub = TestBackend.stub
        val email = TestBackend.email()
        runBlocking { com.belvetec.ang.colitu.repository.ColituAuthRepository.register(email, "password1").getOrThrow() }
        AppSession.reset()
        showRoutes(StartDestination.Auth)
        host.typeInto("auth.email", email)
        idle()
        host.click("auth.forgot")
        idle()
        host.click("reset.send")
        waitUntil { host.renderTree().contains("\"reset.newPassword\"") }
        host.typeInto("verify.code", stub.lastCode(email, "reset"))
        host.typeInto("reset.newPassword", "password2")
        host.typeInto("auth.passwordRepeat", "password2")
        idle()
        host.click("reset.submit")
        assertEquals(StartDestination.Shell, follow())
        assertTrue(AppSession.isSignedIn())
    }

    @Test
    fun verifyScreenResendsChecksElsewhereAndSignsOut() {
        val stub = TestBackend.stub
        val email = TestBackend.email()
        runBlocking { com.belvetec.ang.colitu.repository.ColituAuthRepository.register(email, "password1").getOrThrow() }
        showRoutes(StartDestination.Verify)
        host.click("verify.done")
        waitUntil { host.renderTree().contains("\"" + AppScreens.errorMessageFor("EMAIL_NOT_VERIFIED", false) + "\"") }
        host.click("verify.resend")
        waitUntil { host.renderTree().contains("\"verify.sent\"") }
        assertEquals(2, stub.outbox().count { it.to() == email && it.kind() == "verify" })
        assertTrue(host.renderTree().contains("verify.resendIn"))
        host.click("verify.other")
        assertEquals(StartDestination.Auth, follow())
        assertTrue(!AppSession.isSignedIn())
    }

    @Test
    fun twoFactorSignInWrongCodeRecoverySwitchAndRightCode() {
        val stub = TestBackend.stub
        val email = TestBackend.email()
        runBlocking { com.belvetec.ang.colitu.repository.ColituAuthRepository.register(email, "password1").getOrThrow() }
        AppSession.reset()
        stub.enableTwoFactor(email)
        showRoutes(StartDestination.Auth)
        host.typeInto("auth.email", email)
        host.typeInto("auth.password", "password1")
        idle()
        host.click("auth.submitLogin")
        assertEquals(StartDestination.Mfa, follow())
        // A wrong code (submitted once complete) shows the error with the attempts left.
        host.typeInto("mfa.codeLabel", "000000")
        val wrong = AppScreens.errorMessageFor("MFA_INVALID_CODE", false) + " " + CityData.formatTemplate("mfa.attemptsLeft", kotlin.Pair("n", 4))
        waitUntil { host.renderTree().contains("\"" + wrong + "\"") }
        // The recovery switch takes a recovery code and back.
        host.click("mfa.useRecovery")
        idle()
        assertTrue(host.renderTree().contains("\"mfa.recoveryLabel\""))
        host.click("mfa.useApp")
        idle()
        host.typeInto("mfa.codeLabel", stub.lastCode(email, "mfa"))
        assertEquals(StartDestination.Shell, follow())
        assertTrue(AppSession.isSignedIn())
        assertEquals(null, MfaSession.current)
    }

    @Test
    fun anExpiredChallengeGoesBackToSignIn() {
        AuthConfig.mfaToken = "stale"
        MfaSession.current = MfaChallenge("stale", System.currentTimeMillis() - 1)
        showRoutes(StartDestination.Mfa)
        assertEquals(StartDestination.Auth, follow())
        assertEquals(null, AuthConfig.mfaToken)
        assertTrue(host.renderTree().contains("mfa.err.expired".uppercase()) || host.renderTree().contains("\"mfa.err.expired\""))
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
        // The eye button at the end of the password field shows the typed password.
        assertTrue(!host.renderTree().contains("[field] \"password2\""))
        clickHolding(host.root, "[image auth.show]")
        idle()
        assertTrue(host.renderTree().contains("[field] \"password2\""))
        host.click("auth.submitLogin")
        waitUntil { host.renderTree().contains("\"" + AppScreens.errorMessageFor("INVALID_CREDENTIALS", true) + "\"") }
        host.typeInto("auth.password", "password1")
        idle()
        host.click("auth.submitLogin")
        assertEquals(StartDestination.Shell, nextRoute())
        assertTrue(AppSession.isSignedIn())
    }

}
