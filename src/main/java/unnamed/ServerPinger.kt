package unnamed

import android.net.Network
import android.util.Log
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import java.net.InetSocketAddress
import java.net.Socket
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** One server's last ping: [ms] the connect time (null when the probe failed), [at] when, [net] on which network. */
class PingResult(@JvmField val ms: Int?, @JvmField val at: Long, @JvmField val net: String)

/**
 * Which servers failed on network [net]: probe target to strikes (at most 2), [networkProblem] when
 * most probes of the last offline run failed together (the network rather than the servers).
 */
class Reachability(
    @JvmField val net: String,
    @JvmField val failures: Map<String, Int>,
    @JvmField val networkProblem: Boolean,
    @JvmField val updatedAt: Long,
)

/** When each network was last probed, and when the last failover ran (for its cooldown). */
class PingTracker {
    private val probedAt = HashMap<String, Long>()
    @JvmField var lastFailoverAt: Long? = null

    fun markProbed(net: String) {
        synchronized(probedAt) { probedAt[net] = System.currentTimeMillis() }
    }
}

/** The server list's probe of the measurement run: how often ([intervalHours]) and which [targets]. */
class MeasureConfig(@JvmField val intervalHours: Double, @JvmField val targets: List<MeasureTarget>)

/** One endpoint the bootstrap asks to measure: the node and endpoint it belongs to, its protocol, address and SNI. */
class MeasureTarget(
    @JvmField val nodeId: String?,
    @JvmField val endpointId: String?,
    @JvmField val protocol: String?,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val sni: String?,
) {
    /** "host:port", as the pings take it. */
    val address: String get() = if (':' in host) "[$host]:$port" else "$host:$port"
}

/** TCP connect-time probes of server targets ("host:port"). */
object ServerPinger {
    /**
     * Probes every target at once and gives each its connect time in ms, or null when it failed or took
     * longer than the timeout; with [network] the sockets go out over that network (not the tunnel).
     */
    suspend fun pingAll(targets: List<String>, network: Network?): Map<String, Int?> = coroutineScope {
        targets.distinct().map { t -> async(Dispatchers.IO) { t to connectTime(t, network) } }.awaitAll().toMap()
    }

    /** [pingAll] of the measurement targets' addresses. */
    @JvmName("pingTargets")
    suspend fun pingAll(targets: List<MeasureTarget>, network: Network?): Map<String, Int?> = pingAll(targets.map { it.address }, network)

    fun connectTime(target: String, network: Network?): Int? {
        val colon = target.lastIndexOf(':')
        if (colon <= 0) return null
        val host = target.substring(0, colon).removePrefix("[").removeSuffix("]")
        val port = target.substring(colon + 1).toIntOrNull() ?: return null
        return try {
            Socket().use { socket ->
                network?.bindSocket(socket)
                val started = System.nanoTime()
                socket.connect(InetSocketAddress(host, port), ComposeCoroutine.PROBE_TIMEOUT_MS)
                ((System.nanoTime() - started) / 1_000_000L).toInt()
            }
        } catch (e: Exception) {
            null
        }
    }
}

/** What the probe events say about a server. */
object NodeTelemetry {
    /** A node id for a target that does not name it: 16 hex digits of its SHA-256; null for a blank one. */
    fun nodeIdOf(target: String): String? {
        if (target.isBlank()) return null
        val digest = MessageDigest.getInstance("SHA-256").digest(target.trim().lowercase().toByteArray())
        return digest.take(8).joinToString("") { "%02x".format(it) }
    }

    /** A connect time as reported: clamped to 0..600000 ms. */
    fun reportedMs(ms: Int): Int = ms.coerceIn(0, 600_000)
}

/**
 * Whether the server lets this install run measurements: its answer is kept in the settings store
 * under "measure_allowed" by whoever loads the server list; none kept means no.
 */
object MeasurementPolicy {
    fun isAllowed(): Boolean = settings().decodeBool("measure_allowed", false)
}

/** The settings store's switches the ping run reads. */
private fun settings(): MMKV = MMKV.mmkvWithID("COLITU_SETTINGS")

/** Whether a run of failed pings (while disconnected) may make the app handle the servers as unreachable. */
fun autoFailoverEnabled(): Boolean = settings().decodeBool("auto_failover", true)

/** Whether the user lets the app measure the servers it is given (on unless switched off). */
fun measurementEnabled(): Boolean = settings().decodeBool("measurement_enabled", true)

/** An event's fields from key/value pairs. */
fun eventJson(vararg keyValues: String): JsonObject {
    val o = JsonObject()
    for (i in 0 until keyValues.size - 1 step 2) o.addProperty(keyValues[i], keyValues[i + 1])
    return o
}

/** A debug trace, built only when debug logging is on for [tag]. */
object DebugLog {
    fun trace(tag: String, message: () -> String) {
        if (Log.isLoggable(tag, Log.DEBUG)) AppLogger.LOGGER.logMessage(Log.DEBUG, tag, message(), null)
    }
}

/** A configured server's probe target ([key], "host:port") and its [host]. */
class ServerTarget(@JvmField val key: String, @JvmField val host: String)
