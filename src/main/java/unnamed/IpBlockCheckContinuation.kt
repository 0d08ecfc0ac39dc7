/*
 * Resolves a server's transports while, if checkEnabled, an IP-block check runs as an async task
 * in the given scope. If the check returns true, the client's ipBlocked flag is set, a warning is
 * logged and an empty list is returned. Otherwise the resolved transports are returned.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

/*
 * Runs the IP-block check concurrently with resolving the transports. When the
 * check reports a block, the server is marked as blocked and no transport is
 * returned.
 */
class IpBlockCheckContinuation(
    private val checkEnabled: Boolean,
    private val client: ColituClient,
    private val request: ProfileItem2,
    private val ports: List<*>,
) {
    suspend fun run(scope: CoroutineScope): List<*> {
        val blockCheck = if (checkEnabled) scope.async(block = SuspendTask(this@IpBlockCheckContinuation.client, this@IpBlockCheckContinuation.request, this@IpBlockCheckContinuation.ports, null, 7.toByte())) else null
        val transports = this@IpBlockCheckContinuation.client.resolveTransports(this@IpBlockCheckContinuation.request, this@IpBlockCheckContinuation.ports, checkEnabled)
        // The await comes only after resolveTransports returns, so the check overlaps it. With
        // checking off, the transports pass through as they are.
        return if (blockCheck == null || !(blockCheck.await() as Boolean)) {
            transports
        } else {
            this@IpBlockCheckContinuation.client.ipBlocked = true
            ColituClient2.KIND_FIFTEEN.logMessage(
                Log.WARN,
                "com.colitulu",
                "Colitu: ip_blocked ${this@IpBlockCheckContinuation.request.id.take(8)}: TLS handshakes are reset on distinct ports; no transport of this server is tried",
                null,
            )
            emptyList<Any?>()
        }
    }
}
