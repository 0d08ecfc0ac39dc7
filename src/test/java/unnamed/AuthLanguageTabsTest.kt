/*
 * Checks that the language tabs on AuthScreens.AuthScreen change CityData's current language. The
 * screen is hosted in a ComposeHostView inside a plain activity with its own ComposeCoroutine. The
 * looper is idled so composition runs before the tree is read. The finally block restores the
 * earlier language and clears the view model, even when an assertion fails.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in screen's frame: its language tabs switch the app's language. */
@RunWith(RobolectricTestRunner::class)
class AuthLanguageTabsTest {

    @Test
    fun choosingALanguageTabSwitchesTheAppLanguage() {
        val before = CityData.getCurrentLanguage()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val client = ComposeCoroutine(RuntimeEnvironment.getApplication())
        val host = ComposeHostView(activity)
        host.setContent { c, _ -> AuthScreens.AuthScreen(client, c as Composer, 0); kotlin.Unit }
        activity.setContentView(host)
        shadowOf(Looper.getMainLooper()).idle()
        try {
            // The tabs list the supported languages by their labels, around the form.
            val tree = host.renderTree()
            // The tabs appear by their labels, such as "TR" and "中文", on the same screen as the
            // auth.email field.
            assertTrue(tree, tree.contains("\"TR\"") && tree.contains("\"中文\"") && tree.contains("\"auth.email\""))
            assertTrue(host.click("TR"))
            shadowOf(Looper.getMainLooper()).idle()
            // Clicking the TR tab sets the language code to tr.
            assertEquals("tr", CityData.getCurrentLanguage())
        } finally {
            CityData.currentLanguage.value = before
            client.clear()
        }
    }
}
