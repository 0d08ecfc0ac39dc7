package unnamed

import android.net.Network
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** One probe of a protocol of a node: whether it answered, and in how many ms. */
class ProtocolResult(@JvmField val protocol: String, @JvmField val reachable: Boolean, @JvmField val latency: Long?)

/** A [result] of node [host] measured on the network [token] (the bootstrap's network token); NetworkProbeTask kind 0 reports them. */
class JobProbe(@JvmField val host: String, @JvmField val token: String?, @JvmField val result: ProtocolResult)

object JsonHelpers {
    /** An object holding the one string [key]: [value]. */
    @JvmStatic
    fun objectOf(key: String, value: String?): JsonObject = JsonObject().apply { addProperty(key, value) }
}

/**
 * Tells a whitelisted network from an open one: a whitelisted network lets only its whitelist's hosts
 * through, so none of the probe hosts (NetworkProbeConfig.probeHosts) answers while some host of a whitelist does.
 */
object WhitelistProbe {
    /** The port a probe host without one is tried on. */
    private const val HTTPS_PORT = 443

    /**
     * The name of the whitelist the network is under, from [whitelists] (name to the hosts it lets through: the
     * bootstrap's whitelist probes, else the country's own sites), or null for an open network or one where
     * nothing answers at all. The probes go out over [network] (outside the tunnel).
     */
    suspend fun detect(whitelists: Map<String, List<String>>, network: Network?): String? = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        val open = NetworkProbeConfig.probeHosts() as List<String>
        val answers = (open + whitelists.values.flatten()).distinct()
            .map { host -> async(Dispatchers.IO) { host to (ServerPinger.connectTime(target(host), network) != null) } }
            .awaitAll().toMap()
        if (open.any { answers[it] == true }) return@coroutineScope null
        whitelists.entries.firstOrNull { (_, hosts) -> hosts.any { answers[it] == true } }?.key
    }

    private fun target(host: String): String = if (host.substringAfterLast(':', "").toIntOrNull() != null) host else "$host:$HTTPS_PORT"
}

/** What the whitelist probe found on network [net] at [at]: the whitelist's [name], null for an open network. */
class WhitelistCheck(@JvmField val name: String?, @JvmField val net: String, @JvmField val at: Long)
