package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.repository.ColituSupportRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The support tab's attachments: picked through the activity's result registry (answered as the start
 * command's `pick` step does), sent with a request, shown as an image and saved to a file the user picks;
 * the sixth file and a file over the size limit refused.
 */
@RunWith(RobolectricTestRunner::class)
class SupportAttachmentsTest {
    private val controller = startSignedInShell()
    private val host = controller.host

    @Before
    fun openTheNewRequest() {
        idleUntil(host, "NAV.SUPPORT")
        assertTrue(host.click("NAV.SUPPORT"))
        idleUntil(host, "support.empty")
        assertTrue(host.click("support.new"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    private fun pick(files: String): String {
        assertTrue(host.click("support.attach"))
        shadowOf(Looper.getMainLooper()).idle()
        return SupportSteps.step(controller.get(), "pick $files")
    }

    @Test
    fun anAttachedImageIsSentShownAndSaved() {
        pick("screen.png")
        idleUntil(host, "\"screen.png\"")
        assertTrue(host.typeInto("support.subject", "No connection"))
        assertTrue(host.typeInto("support.message", "See the picture"))
        assertTrue(host.click("support.send"))
        idleUntil(host, "\"support.you\"")
        assertTrue(host.click("screen.png"))
        assertTrue(idleUntil(host, "screen.png 32x32").contains("image"))

        assertTrue(host.click("support.save"))
        idleUntil(host, "screen.png 32x32")
        val saved = SupportSteps.step(controller.get(), "pick copy.png")
        assertTrue(saved, saved.contains("copy.png"))
        val folder = File(controller.get().cacheDir, "picked")
        assertArrayEquals(File(folder, "screen.png").readBytes(), File(folder, "copy.png").readBytes())
        val sent = runBlocking { ColituSupportRepository.conversations().getOrThrow() }
        assertEquals(listOf("No connection"), sent.map { it.subject })
    }

    /** Texts show as their keys (upper-cased by the localisation while its table is empty). */
    @Test
    fun theSixthFileIsRefused() {
        pick("a.txt b.txt c.txt d.txt e.txt f.txt")
        val tree = idleUntil(host, "SUPPORT.ERR.FILES")
        assertTrue(tree, tree.contains("\"e.txt\""))
        assertFalse(tree, tree.contains("\"f.txt\""))
    }

    @Test
    fun aFileOverTheLimitIsRefused() {
        pick("big.log:${10L * 1024 * 1024 + 1}")
        val tree = idleUntil(host, "\"SUPPORT.ERR.FILE\"")
        assertFalse(tree, tree.contains("\"big.log\""))
    }
}
