package unnamed

import android.os.Looper
import backendstub.DeviceLimits
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The account's devices: the paused screen after the bootstrap's DEVICE_OVER_LIMIT and its
 * "use here"; a paused device's activation from the account tab.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    /**
     * Stays null when a test fails before building the activity, and finish() then skips it.
     */
    private var controller: ActivityController<ColituMainActivity>? = null

    @After
    fun finish() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun overLimitShowsThePausedScreenAndUseHereLetsThisDeviceIn() {
        val email = TestBackend.email()
        TestBackend.reset()
        // The onboarding is marked as seen, and no pending verification email is left from an
        // earlier test.
        OnboardingDefaultRoute.settings.value.encode(OnboardingDefaultRoute.SEEN_KEY, true)
        PreferenceStore.remove("pending_verification_email")
        runBlocking { ColituAuthRepository.register(email, "password1").getOrThrow() }
        // The limit is applied after registering, so the launch's bootstrap is the call that meets
        // DEVICE_OVER_LIMIT.
        DeviceLimits.overLimit(TestBackend.stub, email)
        val c = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        controller = c
        shadowOf(Looper.getMainLooper()).idle()
        val paused = idleUntil(c.host, "paused.title")
        assertTrue(paused, paused.contains("Work laptop"))

        c.host.click("paused.use")
        // The shell's toast host is not in the build yet: the toast is the view model's.
        awaitToast(c)
        assertEquals("paused.done", c.get().getViewModel().toast?.text)
        val tree = idleUntil(c.host, "home.connect")
        assertFalse(tree, tree.contains("paused.title"))
    }

    @Test
    fun aPausedDeviceIsActivatedFromTheAccountTab() {
        val email = TestBackend.email()
        val c = startSignedInShell(email)
        controller = c
        DeviceLimits.addPausedDevice(TestBackend.stub, email, "Old phone")
        c.host.click("NAV.ACCOUNT")
        idleUntil(c.host, "account.activate")
        c.host.click("account.activate")
        awaitToast(c)
        // The list loads again once the stand-in answered: no device is paused any more.
        var tree = c.host.renderTree()
        // Up to 250 rounds of 20 ms, about 5 s. After the paused section is gone, the remaining
        // rounds do nothing.
        repeat(250) {
            if (tree.contains("ACCOUNT.PAUSED")) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                tree = c.host.renderTree()
            }
        }
        assertFalse(tree, tree.contains("ACCOUNT.PAUSED"))
        assertTrue(tree, tree.contains("Old phone"))
        assertEquals("account.activated", c.get().getViewModel().toast?.text)
    }

    /**
     * Returns without failing after about 5 s with no toast; the toast assertion that follows
     * reports that case.
     */
    private fun awaitToast(c: ActivityController<ColituMainActivity>) {
        repeat(250) {
            if (c.get().getViewModel().toast != null) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
