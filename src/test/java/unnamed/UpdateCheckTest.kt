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
        idleUntil(host, "UPDATE.CHECK")
        assertTrue(host.click("UPDATE.CHECK"))
        val model = shell.get().getViewModel()
        idle { model.toast != null }
        assertEquals("UPDATE.UNVERIFIED", model.toast?.text)
        assertEquals(null, Updater.available.value)
    }

    @Test
    fun theSecondUnverifiedBackgroundCheckRaisesTheNotice() {
        TestBackend.reset()
        runBlocking { checkForUpdate(context) }
        assertEquals(false, Updater.unverified.value)
        runBlocking { checkForUpdate(context) }
        assertEquals(true, Updater.unverified.value)
        assertEquals(2, context.getSharedPreferences("colitu_update", 0).getInt("unverified_streak", 0))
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
