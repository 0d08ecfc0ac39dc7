package unnamed

import android.content.Intent
import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import java.io.Serializable
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The signed-in shell's home tab (HomeScreens.HomeScreen through NavigationArgs): the power button
 * with the disconnected status; once the view model says connected, the connected status with the
 * server and the elapsed timer (the core's start reported as key 31 through the view model's receiver);
 * the button then disconnects (key 4 to the service) and the status is back to disconnected.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private lateinit var controller: ActivityController<ColituMainActivity>
    private lateinit var host: ComposeHostView

    @Before
    fun signedInStart() {
        controller = startSignedInShell()
        host = controller.host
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
        // The connect kept the server's id and the profile's name; the core's start comes back as key 31.
        model.connectedNode.value = "de-fra-1"
        model.activeName.value = "Germany"
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.colitulu.action.activity").setPackage("com.colitulu")
            .putExtra("key", 31).putExtra("content", "" as Serializable))
        shadowOf(Looper.getMainLooper()).idle()
        // The tunnel has been up 65 s; the connected-time counter (ColituConnectionCoroutine kind 7) ticks.
        model.connectedAt.longValue -= 65_000L
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tree = host.renderTree()
        assertTrue(tree, tree.contains("\"home.tapOff\""))
        assertTrue(tree, tree.contains("Germany"))
        assertTrue(tree, tree.contains("\"00:01:05\""))

        val sentBefore = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.size
        assertTrue(host.click("home.disconnect"))
        shadowOf(Looper.getMainLooper()).idle()
        val toService = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.drop(sentBefore)
            .filter { it.action == "com.colitulu.action.service" }
        assertTrue(toService.any { it.getIntExtra("key", 0) == 4 })
        assertTrue(host.renderTree().contains("\"home.tap\""))
    }
}
