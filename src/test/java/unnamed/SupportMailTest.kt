package unnamed

import android.content.Intent
import android.net.Uri
import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The e-mail to support (TaskRunner kind 1): a new mail to support with the app and device
 * lines in its body; without a mail app the view model's toast account.mailUnavailable.
 */
@RunWith(RobolectricTestRunner::class)
class SupportMailTest {
    @Test
    fun theMailToSupportCarriesTheDeviceAndFallsBackToAToast() {
        val controller = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        val activity = controller.get()
        TaskRunner(activity, activity.getViewModel()).invoke()
        val mail = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.dataString, Uri.decode(mail.dataString).contains("Android "))

        shadowOf(activity.application).checkActivities(true)
        TaskRunner(activity, activity.getViewModel()).invoke()
        assertEquals("ACCOUNT.MAILUNAVAILABLE", activity.getViewModel().toast?.text)
        controller.pause().stop().destroy()
    }
}
