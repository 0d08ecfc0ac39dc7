package unnamed

import android.net.Network
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 网络主机探测器。
 *
 * @property hosts 自定义主机与端口列表
 * @property extraHosts 额外主机列表（端口 443）
 * @property network 目标 Network
 */
class NetworkHostProber(
    private val hosts: List<Pair<String, Int>>,
    private val extraHosts: List<String>,
    private val network: Network
) {

    /**
     * 并行探测所有目标主机，返回结果。
     * 使用 withTimeoutOrNull 并在超时后用 cancel 强制清理所有子协程。
     */
    suspend fun probe(): HostProbeResult {
        return coroutineScope {
            val startTime = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST")
            val defaults = (NetworkProbeConfig.probeHosts() as List<String>)
                .map { it to 443 }
            val primary = defaults + hosts
            val extra = extraHosts.map { it to 443 }
            // Results keep this order. The first primary.size entries are the default and custom
            // hosts, and the rest are the extra hosts.
            val taskList = primary + extra

            val deferreds = taskList.map { (host, port) ->
                async(Dispatchers.IO) {
                    tryTcpFallback(host, port, network)
                }
            }

            // There is one 4000 ms limit for the whole batch. On timeout, unfinished probes count
            // as false and are cancelled, and positions are preserved.
            val results = withTimeoutOrNull(4000L) {
                deferreds.awaitAll()
            } ?: run {
                val partial = mutableListOf<Boolean>()
                for (d in deferreds) {
                    if (d.isCompleted && !d.isCancelled) {
                        partial.add(d.getCompleted() as Boolean)
                    } else {
                        partial.add(false)
                    }
                }
                deferreds.forEach { it.cancel() }
                partial
            }

            val defaultCount = primary.size
            val successfulDefaults = results.take(defaultCount).count { it }
            // This counts successes among the extra hosts only, to match totalHosts = extra.size.
            val successfulTotal = results.drop(defaultCount).count { it }

            HostProbeResult(
                successfulDefaults = successfulDefaults,
                totalDefaults = defaultCount,
                successfulTotal = successfulTotal,
                totalHosts = extra.size,
                responseTimeMs = System.currentTimeMillis() - startTime
            )
        }
    }

}

/**
 * What [NetworkHostProber.probe] found: how many of the default and custom hosts answered (of
 * [totalDefaults]), how many of the extra hosts answered (of [totalHosts]), and how long the whole
 * batch took.
 */
class HostProbeResult(
    @JvmField val successfulDefaults: Int,
    @JvmField val totalDefaults: Int,
    @JvmField val successfulTotal: Int,
    @JvmField val totalHosts: Int,
    @JvmField val responseTimeMs: Long,
)

/**
 * Whether [host] takes a TCP connect on [port] over [network] within the probe timeout. A host that
 * names its own port ("host:port", as the probe-host setting allows) is tried on that port.
 */
fun tryTcpFallback(host: String, port: Int, network: Network?): Boolean {
    val target = if (host.substringAfterLast(':', "").toIntOrNull() != null) host else "$host:$port"
    return ServerPinger.connectTime(target, network) != null
}
