package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.belvetec.ang.service.CoreVpnService
import com.tencent.mmkv.MMKV
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread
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

/**
 * The service's delay probe (NetworkProbeTask kind 1): the primary slot probes every probe URL at once through
 * the verify proxy (CoreManager.probeAllUrls) and answers key 83 "label,delay", -1 when no URL answered; with the
 * core stopped, or the spare slot without its proxy settings, nothing is probed and the answer is -1.
 */
@RunWith(RobolectricTestRunner::class)
class DelayProbeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val heard = Collections.synchronizedList(mutableListOf<String?>())
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra("key", 0) == 83) heard += intent.getStringExtra("content")
        }
    }
    private val proxy = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
    private val asked = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        app.registerReceiver(receiver, IntentFilter(Broadcasts.ACTION_ACTIVITY), Context.RECEIVER_NOT_EXPORTED)
        Robolectric.buildService(CoreVpnService::class.java).create()
        // A verify proxy on loopback that refuses every tunnel it is asked for.
        thread(isDaemon = true) {
            runCatching {
                while (true) {
                    proxy.accept().use { s ->
                        s.getInputStream().bufferedReader().readLine()?.let { asked += it }
                        s.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".toByteArray())
                    }
                }
            }
        }
        MMKV.mmkvWithID("COLITU_SETTINGS").apply {
            encode("colitu_verify_port", proxy.localPort)
            encode("colitu_verify_user", "probe")
            encode("colitu_verify_password", "secret")
            removeValueForKey("colitu_verify_spare_port")
        }
    }

    @After
    fun tearDown() {
        CoreManager.coreController.stopLoop()
        proxy.close()
    }

    private fun probe(slot: String, label: String): String? {
        runBlocking { NetworkProbeTask(1.toByte(), null, slot, label).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        return heard.lastOrNull()
    }

    @Test
    fun thePrimaryProbeGoesThroughTheVerifyProxyToEveryProbeUrl() {
        selectFirstStubServer()
        assertTrue(CoreManager.startCoreAndReport(null, true))

        assertEquals("7,-1", probe("primary", "7"))
        assertEquals(setOf("CONNECT cp.cloudflare.com:443", "CONNECT www.gstatic.com:443", "CONNECT www.apple.com:443"),
            asked.map { it.substringBeforeLast(" HTTP/") }.toSet())

        // The spare slot without its proxy's settings: nothing is probed.
        asked.clear()
        assertEquals("8,-1", probe("spare", "8"))
        assertEquals(emptyList<String>(), asked.toList())
    }

    @Test
    fun withTheCoreStoppedNothingIsProbed() {
        assertEquals("9,-1", probe("primary", "9"))
        assertEquals(emptyList<String>(), asked.toList())
    }
}
