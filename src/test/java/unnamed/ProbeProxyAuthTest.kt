package unnamed

import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.ServerSocket
import java.util.Base64
import java.util.Collections
import kotlin.concurrent.thread

/**
 * The probe client's proxy authenticator (MultiTypeHandler kind 6): an https probe goes through the
 * local verify proxy as a CONNECT; OkHttp asks the authenticator before the first CONNECT (its
 * preemptive 407), so the CONNECT carries the verify credentials, and a proxy that still refuses them
 * is not asked again.
 */
class ProbeProxyAuthTest {
    /** A loopback proxy that answers every CONNECT with [answer] and keeps each one's Proxy-Authorization. */
    private fun proxy(answer: (String?) -> String): kotlin.Pair<ServerSocket, MutableList<String?>> {
        val server = ServerSocket(0)
        val seen = Collections.synchronizedList(mutableListOf<String?>())
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                socket.use {
                    val reader = it.getInputStream().bufferedReader()
                    while (true) {
                        val head = generateSequence { reader.readLine()?.takeIf { l -> l.isNotEmpty() } }.toList()
                        if (head.isEmpty()) break
                        val auth = head.firstOrNull { l -> l.startsWith("Proxy-Authorization:", true) }?.substringAfter(':')?.trim()
                        seen += auth
                        it.getOutputStream().write(answer(auth).toByteArray())
                        it.getOutputStream().flush()
                    }
                }
            }
        }
        return server to seen
    }

    private val denied = "HTTP/1.1 407 Proxy Authentication Required\r\nProxy-Authenticate: Basic realm=\"verify\"\r\nContent-Length: 0\r\n\r\n"

    private fun probe(port: Int) {
        val client = CoreManager.createProbeClient(ProbeConfig("verify-user", port, "s3cret"))
        runCatching { client.newCall(Request.Builder().url("https://probe.test/generate_204").build()).execute().close() }
    }

    @Test
    fun connectIsAnsweredWithTheVerifyCredentials() {
        val (server, seen) = proxy { "HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n" }
        server.use { probe(it.localPort) }

        val expected = "Basic " + Base64.getEncoder().encodeToString("verify-user:s3cret".toByteArray())
        assertEquals(listOf(expected), seen.toList())
    }

    @Test
    fun secondRefusalIsNotRetried() {
        val (server, seen) = proxy { denied }
        server.use { probe(it.localPort) }

        assertEquals(1, seen.size)
        assertTrue(seen[0]!!.startsWith("Basic "))
    }
}
