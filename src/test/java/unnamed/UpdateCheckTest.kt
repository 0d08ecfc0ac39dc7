package unnamed

import android.content.Context
import android.os.Looper
import backendstub.UpdateApi
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The update check against the stand-in's manifest (UpdateConfig's setting points it there). The stand-in
 * holds no signing key and the first commit no trusted one, so its signature_v2 verifies against nothing
 * and every manifest takes the code's unverified path.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private var controller: ActivityController<ColituMainActivity>? = null
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun finish() {
        controller?.pause()?.stop()?.destroy()
        Updater.unverified.setValue(false)
        context.getSharedPreferences("colitu_update", 0).edit().clear().commit()
    }

    @Test
    fun theAccountTabsCheckShowsTheManifestAsUnverified() {
        val shell = startSignedInShell().also { controller = it }
        val host = shell.host
        assertTrue(host.click("NAV.ACCOUNT"))
        // The account tab's settings slots: the language tabs, the update check and the site links.
        assertTrue(idleUntil(host, "UPDATE.CHECK").contains("\"settings.website\""))
        assertTrue(host.click("UPDATE.CHECK"))
        val model = shell.get().getViewModel()
        idle { model.toast != null }
        assertEquals("UPDATE.UNVERIFIED", model.toast?.text)
        assertEquals(null, Updater.available.value)
    }

    @Test
    fun theSecondUnverifiedCheckInARowRaisesTheNotice() {
        val shell = startSignedInShell().also { controller = it }
        val prefs = context.getSharedPreferences("colitu_update", 0)
        // The shell's own background check (the update prompts' effect) is the first.
        idle { prefs.getInt("unverified_streak", 0) == 1 }
        assertEquals(false, Updater.unverified.value)
        runBlocking { checkForUpdate(context) }
        assertEquals(2, prefs.getInt("unverified_streak", 0))
        val host = shell.host
        idleUntil(host, "update.unverifiedTitle")
        assertTrue(host.click("update.later"))
        idle { !host.renderTree().contains("update.unverifiedTitle") }
        assertEquals(false, Updater.unverified.value)
    }

    @Test
    fun aFailedCheckKeepsTheUnverifiedStreak() {
        val backend = TestBackend.reset()
        runBlocking { checkForUpdate(context) }
        UpdateApi.withdraw(backend)
        try {
            assertEquals(CheckFailed, runBlocking { fetchUpdateResult(context) })
            runBlocking { checkForUpdate(context) }
            assertEquals(1, context.getSharedPreferences("colitu_update", 0).getInt("unverified_streak", 0))
        } finally {
            UpdateApi.publish(backend, 4032400, "3.2.4")
        }
    }

    private fun idle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}

/**
 * The update card once an update is offered (Updater.available, as a trusted manifest's check or
 * ColituUpdater.setOffered sets it): the package downloaded from the stand-in and checked against the
 * offer's SHA-256, then handed to the installer.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCardTest {
    @After
    fun noOffer() {
        Updater.available.setValue(null)
    }

    @Test
    fun theOfferedPackageIsDownloadedAndHandedToTheInstaller() {
        val shell = startSignedInShell()
        val backend = TestBackend.stub
        val apk = UpdateApi.apk(4032500)
        val sha = java.security.MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        shadowOf(shell.get().packageManager).setCanRequestPackageInstalls(true)
        com.belvetec.ang.colitu.update.ColituUpdater.setOffered(UpdateInfo("3.2.5", 4032500,
            backend.root() + "/downloads/android/colitu-4032500.apk", sha, apk.size.toLong(), false, "00"))
        val host = shell.host
        idleUntil(host, "update.now")
        assertTrue(host.click("update.now"))
        idleUntil(host, "update.install")
        assertTrue(host.click("update.install"))
        val opened = shadowOf(shell.get().application).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals("application/vnd.android.package-archive", opened.type)
        shell.pause().stop().destroy()
    }
}
