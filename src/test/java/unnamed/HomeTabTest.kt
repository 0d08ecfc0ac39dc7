package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.belvetec.ang.colitu.app.VpnStatus
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The signed-in shell's home tab (HomeScreens.HomeScreen through NavigationArgs): the power button
 * with the disconnected status; once the view model says connected, the connected status with the
 * server and the elapsed timer; the button then disconnects (key 4 to the service).
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private lateinit var controller: ActivityController<ColituMainActivity>
    private lateinit var host: ComposeHostView

    @Before
    fun signedInStart() {
        TestBackend.reset()
        OnboardingDefaultRoute.settings.value.encode(OnboardingDefaultRoute.SEEN_KEY, true)
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }
        controller = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
        host = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    @Test
    fun theHomeTabFollowsTheConnectionAndItsButtonDisconnects() {
        // Texts show as their keys while the localisation table is empty.
        var tree = host.renderTree()
        assertTrue(tree, tree.contains("\"home.tap\""))
        assertTrue(tree, tree.contains("home.connect"))

        val model = controller.get().getViewModel()
        // What the connect path sets once the service reports its core running (key 31).
        model.vpnState.value = VpnStatus.Connected
        model.connectedNode.value = "srv-frankfurt"
        model.connectedSeconds.value = 65
        shadowOf(Looper.getMainLooper()).idle()
        tree = host.renderTree()
        assertTrue(tree, tree.contains("\"home.tapOff\""))
        assertTrue(tree, tree.contains("srv-frankfurt"))
        assertTrue(tree, tree.contains("\"00:01:05\""))

        assertTrue(host.click("home.disconnect"))
        shadowOf(Looper.getMainLooper()).idle()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals("com.colitulu.action.service", sent.action)
        assertEquals(4, sent.getIntExtra("key", 0))
    }
}
