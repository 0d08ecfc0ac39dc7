package unnamed

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SNIHostName
import javax.net.ssl.SNIMatcher
import javax.net.ssl.SNIServerName
import javax.net.ssl.StandardConstants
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
 * Ok, a listener that cuts the handshake is TlsRst, one that never answers is Timeout, a closed port TcpFail,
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
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        val seenSni = java.util.concurrent.atomic.AtomicReference<String>()
        val server = tls.serverSocketFactory.createServerSocket(0, 5, InetAddress.getLoopbackAddress()) as SSLServerSocket
        // The server name is taken from the client's hello, before the server answers it.
        server.sslParameters = server.sslParameters.apply {
            sniMatchers = listOf(object : SNIMatcher(StandardConstants.SNI_HOST_NAME) {
                override fun matches(name: SNIServerName) = true.also { seenSni.set((name as SNIHostName).asciiName) }
            })
        }
        listener(server) { s -> (s as SSLSocket).use { it.startHandshake(); it.inputStream.read() } }.use {
            val result = probe(SniTarget("127.0.0.1", it.localPort, "probe.test"))
            assertEquals(ProbeResult.Ok, result.status)
            assertEquals("probe.test", seenSni.get())
        }
        store.delete()
    }

    @Test
    fun aCutHandshakeIsTlsRstASilentOneTimeoutAClosedPortTcpFail() {
        listener { it.close() }.use { assertEquals(ProbeResult.TlsRst, probe(SniTarget("127.0.0.1", it.localPort, "probe.test")).status) }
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
