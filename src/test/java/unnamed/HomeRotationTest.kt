package unnamed

import android.content.Intent
import android.os.Looper
import java.io.Serializable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home's exit row (HomeRotation.ExitInfo under the server card) follows the rotation the account saved. */
@RunWith(RobolectricTestRunner::class)
class HomeRotationTest {
    @Test
    fun connectedWithARotationHomeCountsDownOrNamesTheVlessNeed() {
        val controller = startSignedInShell()
        val model = controller.get().getViewModel()
        repeat(250) { if (model.latencyTargets.value.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val saved = model.saveRotation(3600, listOf("DE"))
        repeat(200) { if (saved.isActive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // Connected to Frankfurt over VLESS: the core's start comes back as key 31.
        model.connectedNode.value = "de-fra-1"
        model.activeTransport.value = "vless-reality"
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.colitulu.action.activity").setPackage("com.colitulu")
            .putExtra("key", 31).putExtra("content", "" as Serializable))
        shadowOf(Looper.getMainLooper()).idle()
        // The latency loop's next round fetches the rotation's status.
        runBlocking { model.probeServers() }
        assertTrue(idleUntil(controller.host, "rotation.home"), model.rotationEnabled())

        model.activeTransport.value = "trojan"
        idleUntil(controller.host, "ROTATION.NEEDSVLESS")
        controller.pause().stop().destroy()
    }
}
