package com.belvetec.ang.colitu.ui

import android.os.Looper
import android.view.ViewGroup
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppSession
import unnamed.ComposeHostView
import unnamed.TestBackend
import unnamed.idleUntil

/** A signed-in start opens the shell; its account tab's sign-out, once confirmed, returns to sign-in. */
@RunWith(RobolectricTestRunner::class)
class ShellStartTest {
    @Test
    fun signedInStartOpensTheShellAndSignOutReturnsToSignIn() {
        TestBackend.reset()
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }
        val controller = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        val host = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        shadowOf(Looper.getMainLooper()).idle()

        // Texts show as their keys while the localisation table is empty.
        val shell = idleUntil(host, "NAV.HOME")
        assertTrue(shell, shell.contains("NAV.HOME") && shell.contains("NAV.ACCOUNT"))
        assertTrue(shell, host.click("NAV.ACCOUNT"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.click("ACCOUNT.SIGNOUT"))
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation: its title and its confirm button both read account.signOut.
        val dialog = host.renderTree()
        assertTrue(dialog, dialog.contains("ACCOUNT.SIGNOUTCONFIRM"))
        assertTrue(host.click("ACCOUNT.SIGNOUT"))

        val signIn = idleUntil(host, "\"auth.email\"")
        assertFalse(signIn, signIn.contains("NAV.HOME"))
        assertFalse(AppSession.isReusable())

        controller.pause().stop().destroy()
    }
}
