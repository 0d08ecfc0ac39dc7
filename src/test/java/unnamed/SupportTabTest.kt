package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.repository.ColituSupportRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in shell's support tab (SupportScreens.SupportTab around SupportScreenContent): empty at first;
 * a new request with subject and message reaches the stand-in, shows in the list and opens.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTabTest {
    @Test
    fun aNewRequestFromTheSupportTabReachesTheServerOpensAndShowsInTheList() {
        val controller = startSignedInShell()
        val host = controller.host
        idleUntil(host, "NAV.SUPPORT")
        assertTrue(host.click("NAV.SUPPORT"))
        idleUntil(host, "support.empty")

        assertTrue(host.click("support.new"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.typeInto("support.subject", "No connection"))
        assertTrue(host.typeInto("support.message", "It fails on mobile data"))
        assertTrue(host.click("support.send"))
        // The form closes on success and the new conversation opens (its first message is the request's);
        // back to the list, loaded again, which holds it.
        assertTrue(idleUntil(host, "\"support.you\"").contains("\"It fails on mobile data\""))
        assertTrue(host.typeInto("support.reply", "Still failing"))
        assertTrue(host.click("support.sendReply"))
        // Sent, the field clears and the reply shows among the messages.
        var tree = idleUntil(host, "\"Still failing\"")
        for (i in 0 until 250) {
            if (!tree.contains("[field] \"Still failing\"")) break
            Thread.sleep(20)
            tree = idleUntil(host, "\"Still failing\"")
        }
        assertTrue(tree, !tree.contains("[field] \"Still failing\"") && tree.contains("\"Still failing\""))
        assertTrue(host.click("common.back"))
        assertTrue(idleUntil(host, "\"No connection\"").contains("\"support.title\""))

        val stored = runBlocking { ColituSupportRepository.conversations().getOrThrow() }
        assertEquals(listOf("No connection"), stored.map { it.subject })
        controller.pause().stop().destroy()
    }
}
