package unnamed

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The TLS probe of a server (BackgroundTask kind 2) against local listeners: a handshake that gets through is
 * Ok, a listener that reads the hello (with the SNI) and cuts the handshake is TlsRst, one that never answers is Timeout, a closed port TcpFail,
 * and an address as SNI is never probed.
 */
class SniProbeTest {
    private fun probe(target: SniTarget, timeoutMs: Int = 2000): TcpProbeResult = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (BackgroundTask(target, TlsProbeConnector(timeoutMs), null, 2.toByte()) as suspend CoroutineScope.() -> Any?).invoke(this) as TcpProbeResult
    }

    /** A listener on loopback that hands each accepted socket to [serve]. */
    private fun listener(server: ServerSocket = ServerSocket(0, 5, InetAddress.getLoopbackAddress()), serve: (java.net.Socket) -> Unit): ServerSocket {
        thread(isDaemon = true) { runCatching { while (true) { val s = server.accept(); thread(isDaemon = true) { runCatching { serve(s) } } } } }
        return server
    }

    @Test
    fun aHandshakeThatGetsThroughIsOk() {
        val store = File.createTempFile("probe", ".p12").apply { delete() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(keytool, "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12", "-storepass", "secret1",
            "-keypass", "secret1", "-alias", "probe", "-dname", "CN=probe.test", "-keyalg", "EC", "-validity", "1").redirectErrorStream(true).start()
        assertEquals(0, made.waitFor())
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
            init(KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret1".toCharArray()) } }, "secret1".toCharArray())
        }
        // The same provider as the probe's (Robolectric may have put Conscrypt first).
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        val server = tls.serverSocketFactory.createServerSocket(0, 5, InetAddress.getLoopbackAddress()) as SSLServerSocket
        listener(server) { s -> (s as SSLSocket).use { it.startHandshake(); it.inputStream.read() } }.use {
            assertEquals(ProbeResult.Ok, probe(SniTarget("127.0.0.1", it.localPort, "probe.test")).status)
        }
        store.delete()
    }

    @Test
    fun aCutHandshakeIsTlsRstASilentOneTimeoutAClosedPortTcpFail() {
        // The hello names the target's SNI in the clear; the listener reads it and cuts the connection.
        val hello = java.util.concurrent.atomic.AtomicReference(ByteArray(0))
        listener { s -> s.use { hello.set(ByteArray(4096).let { b -> b.copyOf(it.getInputStream().read(b).coerceAtLeast(0)) }) } }.use {
            assertEquals(ProbeResult.TlsRst, probe(SniTarget("127.0.0.1", it.localPort, "probe.test")).status)
            assertTrue(String(hello.get(), Charsets.ISO_8859_1).contains("probe.test"))
        }
        listener { Thread.sleep(3000); it.close() }.use {
            val result = probe(SniTarget("127.0.0.1", it.localPort, "probe.test"), timeoutMs = 300)
            assertEquals(ProbeResult.Timeout, result.status)
            assertTrue(result.ms >= 300)
        }
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertEquals(ProbeResult.TcpFail, probe(SniTarget("127.0.0.1", closedPort, "probe.test")).status)
    }

    @Test
    fun anAddressAsSniIsNeverProbed() {
        var accepted = false
        listener { accepted = true; it.close() }.use {
            val result = probe(SniTarget("127.0.0.1", it.localPort, "127.0.0.1"))
            assertEquals(TcpProbeResult(result.target, ProbeResult.TcpFail, 0L), result)
            Thread.sleep(100)
            assertTrue(!accepted)
        }
        assertEquals(ProbeResult.TcpFail, probe(SniTarget("127.0.0.1", 443, "not a name")).status)
    }
}
