package unnamed

import java.io.EOFException
import java.net.SocketException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException

/**
 * The rules of the TLS probe (BackgroundTask kind 2): which targets are probed at all and how a failed
 * handshake is named.
 */
object ProbeUtils {
    /**
     * The shapes of a server name a probe sends as SNI: a DNS name of dot-separated letter-digit-hyphen labels
     * with a letter in its last label (RFC 6066 allows no address literal there).
     */
    @JvmField
    val probes: List<Regex> = listOf(Regex("(?i)^(?=.{1,253}$)([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]([a-z0-9-]{0,61}[a-z0-9])?$"))

    /** Whether [sni] may be sent for a probe of [host]: a DNS name of [probes]' shape, and a host to reach. */
    @JvmStatic
    fun matches(sni: String, host: String): Boolean =
        host.isNotBlank() && !HostUtils.isIpAddress(sni) && probes.any { it.matches(sni) }

    /**
     * The outcome of a handshake that threw: no answer within the timeout is [ProbeResult.Timeout], a
     * connection cut or refused during the handshake (a reset, an end of stream, a TLS alert) is
     * [ProbeResult.TlsRst], anything else [ProbeResult.TcpFail].
     */
    @JvmStatic
    fun classify(error: Throwable): ProbeResult = when (error) {
        is SocketTimeoutException -> ProbeResult.Timeout
        is SSLException, is EOFException, is SocketException -> ProbeResult.TlsRst
        else -> ProbeResult.TcpFail
    }
}
