package unnamed

import android.net.Network
import java.net.InetSocketAddress
import java.net.Socket
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * The sockets of the TLS probe (BackgroundTask kind 2): [openSocket] makes the TCP connection to the target
 * (on [network] when given), [bind] runs the TLS handshake over it with the target's SNI.
 */
class TlsProbeConnector @JvmOverloads constructor(
    @JvmField val timeoutMs: Int = 5000,
    @JvmField val network: Network? = null,
) {
    /** A TCP connection to the target within [timeoutMs], its reads bounded by the same time; throws when it fails. */
    fun openSocket(target: SniTarget): Socket {
        val socket = network?.socketFactory?.createSocket() ?: Socket()
        try {
            socket.soTimeout = timeoutMs
            socket.connect(InetSocketAddress(target.host, target.port), timeoutMs)
        } catch (e: Throwable) {
            runCatching { socket.close() }
            throw e
        }
        return socket
    }

    companion object {
        /**
         * The probe measures whether a handshake gets through, not whom it reaches, so any certificate is
         * taken: nothing is sent over the connection after the handshake.
         */
        private val handshakeOnly: SSLContext by lazy {
            val acceptAll = object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
            }
            SSLContext.getInstance("TLS").apply { init(null, arrayOf<TrustManager>(acceptAll), SecureRandom()) }
        }

        /** The TLS handshake over [socket] with [target]'s SNI; throws what the handshake threw. */
        @JvmStatic
        fun bind(socket: Socket, target: SniTarget) {
            val tls = handshakeOnly.socketFactory.createSocket(socket, target.sni, target.port, false) as SSLSocket
            tls.sslParameters = tls.sslParameters.apply { serverNames = listOf(SNIHostName(target.sni)) }
            tls.startHandshake()
        }
    }
}
