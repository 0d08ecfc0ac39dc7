/*
 * Runs one of two ping jobs as a suspend function object, chosen by the mode byte the constructors
 * set. Mode 0 hands three states to ServerPingLambda through safeApiCall. Mode 1 pings a server
 * list and throws the results away if the network key, the busy flag or the connection state
 * changed during the ping. Otherwise it merges them into the shared ping and reachability state of
 * c, may trigger a failover, logs probe telemetry and may start a measurement job. In either
 * online or offline mode it then saves both states to storage.
 */
package unnamed

import com.belvetec.ang.colitu.app.VpnStatus
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The three slots are untyped; what they hold depends on mode, and invoke casts them back
 * accordingly.
 */
internal class ServerPingJob private constructor(
    private val mode: Byte,
    private val onNetwork: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Any {
    constructor(onNetwork: Boolean, first: MutableState, second: MutableState, third: MutableState?) : this(0, onNetwork, first, second, third)

    /**
     * For mode 1, c is kept in second and the list in third, while first stays null.
     */
    constructor(c: ComposeCoroutine, onNetwork: Boolean, list: ArrayList<String>) : this(1, onNetwork, null, c, list)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any = when (mode.toInt()) {
        0 -> runMode0()
        else -> runMode1(second as ComposeCoroutine, third as ArrayList<String>)
    }

    private suspend fun runMode0(): Any =
        safeApiCall(ServerPingLambda(onNetwork, first as MutableState, second as MutableState, third as MutableState?))

    private suspend fun runMode1(c: ComposeCoroutine, list: ArrayList<String>): Any {
        // This key stamps every PingResult and is compared again after the ping, so results from a
        // network that has since changed are not stored.
        val pingStartSeverity = c.currentNetworkKey()
        val activeNet = if (onNetwork) c.activeNetwork() else null
        // When online but no active network is available, nothing is pinged.
        if (onNetwork && activeNet == null) return Unit
        if (onNetwork) c.lastPingAt = System.currentTimeMillis()
        val results: Map<String, Int?> = coroutineScope { ServerPinger.pingAll(list, activeNet) }
        // results are dropped when the network or connection state changed meanwhile
        if (results.isEmpty() || c.currentNetworkKey() != pingStartSeverity || c.isBusy() ||
            (c.connStatus() == VpnStatus.Connected) != onNetwork
        ) return Unit

        val now = System.currentTimeMillis()
        if (onNetwork) {
            // Online, only successes are merged, so online pings never add failure strikes.
            val successes = results.filterValues { it != null }
            if (successes.isEmpty()) return Unit
            // Map plus lets the new entry replace the old one for the same host.
            val merged = c.serverPings() + successes.mapValues { (_, ms) -> PingResult(ms, now, pingStartSeverity) }
            c.pingsState.value = merged
            val prev = c.reachability()
            val ids = successes.keys
            var next: Reachability
            // Strikes are cleared only for servers that answered, and only when the stored record
            // belongs to the same network key; networkProblem and updatedAt are kept.
            if (pingStartSeverity == prev.net && ids.isNotEmpty() && ids.any { it in prev.failures }) {
                next = Reachability(prev.net, prev.failures - ids.toSet(), prev.networkProblem, prev.updatedAt)
            } else next = prev
            c.reachabilityState.value = next
        } else {
            val merged = c.serverPings() + results.mapValues { (_, ms) -> PingResult(ms, now, pingStartSeverity) }
            c.pingsState.value = merged
            val prev = c.reachability()
            var next: Reachability
            if (results.isEmpty()) next = prev
            else {
                // Strikes recorded under another network key are discarded.
                val prevFails = if (pingStartSeverity == prev.net) prev.failures else emptyMap()
                val values = results.values
                // when most probes fail at once the network is blamed instead of the servers
                val allProbeFailed = values.isNotEmpty() && values.count { it == null } >= values.size * 0.5
                val fails = LinkedHashMap(prevFails)
                // A success clears a host's strikes, and a failure adds one, capped at 2: a host
                // with 1 strike goes to 2 and then stays at 2.
                for ((key, ms) in results) {
                    if (ms != null) fails.remove(key)
                    else if (!allProbeFailed) fails[key] = ((fails[key] ?: 0) + 1).coerceAtMost(2)
                }
                next = Reachability(pingStartSeverity, fails, allProbeFailed, now)
            }
            c.reachabilityState.value = next
            c.pingTracker.markProbed(pingStartSeverity)

            if (autoFailoverEnabled() && !c.isConnecting() &&
                c.connStatus() == VpnStatus.Disconnected && c.configuredServers().isNotEmpty()
            ) {
                val lastTrigger = c.pingTracker.lastFailoverAt
                // A negative difference, from a clock set back, is not treated as recent.
                val recentlyTriggered = lastTrigger != null && (now - lastTrigger) in 0L until 60_000L
                if (!recentlyTriggered) {
                    // Only probed entries with a non-blank host count toward the failover check.
                    val candidates = c.serverEntries().asSequence()
                        .filter { it.key in results }
                        .map { it to it.host }
                        .filter { it.second.isNotBlank() }
                        .toList()
                    // enough servers on at least two hosts failed together
                    if (candidates.size >= 4 && candidates.none { results[it.first.key] != null } &&
                        candidates.map { it.second }.toSet().size >= 2
                    ) {
                        // The time is saved before handleUnreachable, so any later offline ping
                        // within 60 s skips the failover.
                        c.pingTracker.lastFailoverAt = now
                        c.handleUnreachable("pings")
                    }
                }
            }

            // For tracked servers logEvent runs even when nodeIdOf gives null, and then it
            // receives null fields.
            for ((host, ms) in results) {
                if (c.isTrackedServer(host)) {
                    val dom = NodeTelemetry.nodeIdOf(host)
                    val fields = dom?.let {
                        eventJson("kind", "probe", "node_id", it).also { json ->
                            json.addProperty("outcome", if (ms != null) "ok" else "fail")
                            if (ms != null) json.addProperty("ms", NodeTelemetry.reportedMs(ms))
                        }
                    }
                    c.logEvent(fields)
                }
            }

            val config = c.measureConfig
            if (config != null && MeasurementPolicy.isAllowed() && measurementEnabled()) {
                val running = c.measureJob
                if (running == null || !running.isActive) {
                    // Any state other than a clean disconnect with no reconnect or pending action
                    // counts as busy, and so does an active connectJob.
                    val busy = if (c.connStatus() == VpnStatus.Disconnected && !c.isReconnecting &&
                        c.pendingAction == null
                    ) {
                        c.connectJob?.isActive == true
                    } else true
                    val startedAt = System.currentTimeMillis()
                    val lastRun = c.storage().decodeLong("measure_run_$pingStartSeverity").takeIf { it > 0L }
                    // 3.6E06 is the number of milliseconds in an hour, so 7,200,000 ms gives 2.0
                    // hours; a negative value, from a clock set back, becomes null and lets the
                    // run proceed.
                    val hoursSince = lastRun?.let { (startedAt - it) / 3.6E06 }?.takeIf { it >= 0.0 }
                    if (!busy && config.targets.size > 0 && (hoursSince == null || hoursSince >= config.intervalHours)) {
                        // The start time is saved per network key before launching, so later
                        // cycles wait out intervalHours even while this run is still going.
                        c.storage().encode("measure_run_$pingStartSeverity", startedAt)
                        c.measureJob = ViewModelScopes.scopeOf(c).launch { c.runMeasurement(config, pingStartSeverity) }
                    }
                }
            }
        }

        // This runs in both modes and saves the whole of serverPings, not only this round's
        // results.
        val pingCache = c.storage()
        val pingsObj = JsonObject()
        for ((host, result) in c.serverPings()) {
            val o = JsonObject()
            // A failed ping is saved without "ms".
            result.ms?.let { o.addProperty("ms", it) }
            o.addProperty("at", result.at)
            o.addProperty("net", result.net)
            pingsObj.add(host, o)
        }
        pingCache.encode("server_pings", pingsObj.toString())
        val reach = c.storage()
        val rc = c.reachability()
        val reachObj = JsonObject()
        reachObj.addProperty("net", rc.net)
        reachObj.addProperty("at", rc.updatedAt)
        reachObj.addProperty("np", rc.networkProblem)
        val failsObj = JsonObject()
        for ((host, strikes) in rc.failures) failsObj.addProperty(host, strikes)
        reachObj.add("f", failsObj)
        reach.encode("server_reachability", reachObj.toString())

        val okValues = results.values.filterNotNull()
        DebugLog.trace("ping") {
            "online=$onNetwork net=${c.currentNetworkKey()} ok=${okValues.size}/${results.size}"
        }
        val allIds = c.allServerIds()
        val hidden = c.hiddenServers()
        // The hidden count is traced only when the set of hidden servers changes.
        if (hidden != c.lastHiddenServers) {
            c.lastHiddenServers = hidden
            DebugLog.trace("hidden") { "hidden ${hidden.size}/${allIds.size}" }
        }
        return Unit
    }
}
