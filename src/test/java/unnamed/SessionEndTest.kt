package unnamed

import android.app.Activity
import android.os.Looper
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-out from the account tab, removing this device there, and a session the server no longer accepts all end on Auth, signed out. */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
    private lateinit var email: String
    private lateinit var model: ComposeCoroutine
    private val routes = mutableListOf<StartDestination>()

    @Before
    fun signIn() {
        TestBackend.reset()
        email = TestBackend.email()
        runBlocking { ColituAuthRepository.register(email, "password1").getOrThrow() }
        model = ComposeCoroutine(RuntimeEnvironment.getApplication())
        ViewModelScopes.scopeOf(model).launch { model.updates.collect { routes += it } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clear() = model.clear()

    /** Runs the main looper until [done] holds (the server calls run on other threads). */
    private fun await(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun awaitRoute() = await { routes.isNotEmpty() }

    @Test
    fun signOutFromTheAccountTabEndsOnAuthWithTheTokensGone() {
        val refresh = AppSession.refreshToken()!!
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHostView(activity)
        val confirm = SnapshotStateKt.mutableStateOf(false)
        // The account tab and, while its state is set, the shell's sign-out confirmation (as MainScaffold shows them).
        host.setContent { composer, _ ->
            val c = composer as ComposerImpl
            AccountScreen.AccountTab(model, confirm, c, 0)
            c.startReplaceGroup(if (confirm.value == true) 1 else 2)
            if (confirm.value == true) {
                ConfirmDialog.showConfirmDialog(CityData.translate("account.signOut"), CityData.translate("account.signOutConfirm"),
                    CityData.translate("account.signOut"), CityData.translate("pay.cancel"), SignOutLambda(model, confirm, 0),
                    { confirm.value = false; kotlin.Unit }, c, 0)
            }
            c.endReplaceGroup()
            kotlin.Unit
        }
        activity.setContentView(host)
        // Texts show as their keys while the localisation table is empty.
        assertTrue(host.click("ACCOUNT.SIGNOUT"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.renderTree().contains("ACCOUNT.SIGNOUTCONFIRM"))

        // The dialog's confirm button (the row behind it takes no clicks while it is shown).
        assertTrue(host.click("ACCOUNT.SIGNOUT"))
        awaitRoute()

        assertEquals(listOf(StartDestination.Auth), routes)
        assertEquals(false, confirm.value)
        assertFalse(AppSession.isSignedIn())
        assertFalse(AppSession.isReusable())
        // The server ended the session too: the old refresh token no longer renews.
        PreferenceStore.putString("refresh_token", refresh)
        assertTrue(runBlocking { ApiClient.renewToken() } == RenewResult.Rejected)
    }

    @Test
    fun removingThisDeviceOnTheAccountTabSignsOut() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHostView(activity)
        host.setContent { composer, _ -> AccountScreen.AccountTab(model, SnapshotStateKt.mutableStateOf(false), composer as Composer, 0); kotlin.Unit }
        activity.setContentView(host)
        await { host.renderTree().contains("ACCOUNT.THISDEVICE") }

        assertTrue(host.click("ACCOUNT.REMOVE"))
        awaitRoute()

        assertEquals(listOf(StartDestination.Auth), routes)
        assertFalse(AppSession.isReusable())
    }

    @Test
    fun aRefusedTokenEndsTheSessionWithTheExpiredMessage() {
        TestBackend.stub.endSessions(email)
        assertTrue(runBlocking { runCatching { ColituAuthRepository.fetchMe() } }.isFailure)
        awaitRoute()

        assertEquals(listOf(StartDestination.Auth), routes)
        assertEquals("AUTH.EXPIRED", model.authNotice.value)
        assertFalse(AppSession.isReusable())
    }
}
