package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Through the app from a signed-in start (the shell): sign-out on the account tab with its
 * confirmation, removing this device there, and a session the server no longer accepts all end on
 * the auth screen, signed out.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
    private lateinit var email: String
    private lateinit var controller: ActivityController<ColituMainActivity>
    private lateinit var host: ComposeHostView

    @Before
    fun signedInStart() {
        email = TestBackend.email()
        controller = startSignedInShell(email)
        host = controller.host
        // Texts show as their keys while the localisation table is empty.
        assertTrue(host.click("NAV.ACCOUNT"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    /** Runs the main looper until the screen shows [text] (the server calls run on other threads). */
    private fun awaitText(text: String) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.renderTree().contains("\"$text\"")) return
            Thread.sleep(20)
        }
        throw AssertionError("no \"$text\" on screen:\n" + host.renderTree())
    }

    @Test
    fun signOutOnTheAccountTabEndsOnTheAuthScreenWithTheTokensGone() {
        val refresh = AppSession.refreshToken()!!
        // A measurement run the session recorded; the reset (ResetSessionCoroutine kind 2) removes it.
        val model = controller.get().getViewModel()
        model.prefs().putString("measure_run_wifi", "1")
        ConnectionEventLogger.mmkv().encode("connection_journal", "12-16 10:00:00 connect net=wifi outcome=ok")
        // The passport's last server state, kept in the passport's store; the reset removes it too.
        SettingsRepository.getKvStore().encode("srv_state", "{\"collector_no\":\"000123\"}")
        assertTrue(host.click("ACCOUNT.SIGNOUT"))
        awaitText("ACCOUNT.SIGNOUTCONFIRM")

        // The confirmation's button (the row behind the dialog takes no clicks while it is shown).
        assertTrue(host.click("ACCOUNT.SIGNOUT"))
        awaitText("auth.email")

        assertFalse(AppSession.isSignedIn())
        assertFalse(AppSession.isReusable())
        assertNull(model.prefs().getString("measure_run_wifi", null))
        assertTrue(ConnectionEventLogger.readJournal().isEmpty())
        assertNull(SettingsRepository.getKvStore().decodeString("srv_state"))
        // The server ended the session too: the old refresh token no longer renews.
        PreferenceStore.putString("refresh_token", refresh)
        assertEquals(RenewResult.Rejected, runBlocking { ApiClient.renewToken() })
    }

    @Test
    fun removingThisDeviceOnTheAccountTabSignsOut() {
        awaitText("ACCOUNT.THISDEVICE")
        assertTrue(host.click("account.remove"))
        awaitText("auth.email")

        assertFalse(AppSession.isReusable())
    }

    @Test
    fun aRefusedTokenEndsTheSessionWithTheExpiredMessage() {
        TestBackend.stub.endSessions(email)
        // The account tab's device list asks the server again; the renewal is refused. (A list still
        // loading from the start may meet the refusal first: the shell is then gone already.)
        if (host.click("NAV.HOME")) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(host.click("NAV.ACCOUNT"))
        }
        awaitText("auth.email")

        // The auth screen's error line says why.
        awaitText("AUTH.EXPIRED")
        assertFalse(AppSession.isReusable())
    }
}
