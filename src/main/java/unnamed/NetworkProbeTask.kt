package unnamed
import com.google.gson.JsonObject
import com.google.gson.JsonArray

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.belvetec.ang.colitu.app.VpnStatus

/**
 * Each kind reads only some of the constructor values and casts them unchecked, so a value of the
 * wrong type fails with ClassCastException when invoke runs.
 */
class NetworkProbeTask(
    private val kind: Byte,
    private val extra: Any?,
    private val subject: Any?,
    private val input: Any?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return when (kind.toInt()) {
            0 -> uploadProtocolObservations(input as List<JobProbe>)
            1 -> reportSpeedToService(subject as String, input as String)
            2 -> monitorTraffic(scope, input as List<String>?)
            // LEFT OUT until PassportSync.reset(Boolean) and showPassportSyncError, which the first commit does not
            // show (importProfile would be PassportSync's parseServerState); nothing makes a kind 3: the build
            // posts the profile through PassportSync.launchPost.
            // 3 -> fetchPassportProfile(input as JsonObject)
            4 -> pollSurveyState(subject as ComposeCoroutine, input as MutableState)
            // LEFT OUT until ReadySignal, DeferredCommit and CommitHandler, which the first commit does not show
            // (nothing in it or in the build makes kinds 5 and 6).
            // 5 -> runPipeline(scope, extra as ReadySignal, input as (suspend CoroutineScope.() -> Any?))
            // else -> runDeferredCommit(subject as DeferredCommit, input as CommitHandler)
            else -> throw IllegalStateException("NetworkProbeTask kind $kind is left out")
        }
    }

    private suspend fun uploadProtocolObservations(observations: List<JobProbe>) {
        delay(5000)
        val grouped = observations.groupBy { kotlin.Pair(it.host, it.token) }
        for ((groupKey, entries) in grouped) {
            val first = groupKey.first
            val second = groupKey.second
            if (first.isBlank()) continue
            val results = entries.map { it.result }
            val byProtocol = linkedMapOf<String, ProtocolResult>()
            for (result in results) {
                // Protocols are lowercased, so "TCP" and "tcp" merge, and "auto" is never
                // reported.
                if (result.protocol.isBlank() || result.protocol == "auto") continue
                val key = result.protocol.lowercase()
                // Re-inserting moves the latest observation of a protocol to the end.
                byProtocol.remove(key)
                byProtocol[key] = result
            }
            if (byProtocol.isEmpty()) continue
            val body = JsonHelpers.objectOf("node_id", first)
            val arr = JsonArray()
            // Re-insertion keeps the most recently seen protocols last, so with ten distinct
            // protocols only the last eight observed are sent.
            for ((key, result) in byProtocol.entries.toList().takeLast(8)) {
                val item = JsonHelpers.objectOf("protocol", key)
                item.addProperty("reachable", result.reachable)
                if (result.reachable) {
                    // Latency is sent only for reachable results and clamped to 0..60000 ms.
                    result.latency?.let { item.addProperty("latency_ms", it.coerceIn(0L, 60_000L)) }
                }
                arr.add(item)
            }
            body.add("observations", arr)
            if (second != null && second.isNotBlank()) body.addProperty("network_token", second)
            // A failed post is ignored and the remaining groups are still sent.
            runCatching { ApiClient.post("/client/protocol-observations", body) }
        }
    }

    private suspend fun reportSpeedToService(slot: String, label: String) {
        val service = CoreManager.getCoreService() ?: return
        val latency = if (CoreManager.coreController.isRunning) {
            when (slot) {
                "spare" -> {
                    val probe = readSpareProbe()
                    if (probe != null) {
                        CoreManager.measureProbeDelay(
                            CoreManager.createProbeClient(probe),
                            "https://www.gstatic.com/generate_204"
                        )
                    } else {
                        -1L
                    }
                }

                "primary" -> {
                    val probe = readPrimaryProbe()
                    probeAllUrls(probe)
                }

                else -> probeAllUrls(null)
            }
        } else {
            -1L
        }
        // The message is "label,latency", where latency is -1 if the core is stopped or no spare
        // probe is configured.
        Broadcasts.sendServiceMessage(service, 83, StringBuilder(label).append(",").append(latency).toString())
    }

    /** CoreManager.probeAllUrls as a suspend call: the first delay of the probe URLs, -1 when none answered. */
    private suspend fun probeAllUrls(probe: ProbeConfig?): Long =
        (suspendCoroutineUninterceptedOrReturn<Any?> { CoreManager.probeAllUrls(probe, it) } as Number).toLong()

    private suspend fun monitorTraffic(scope: CoroutineScope, names: List<String>?) {
        val hadSample = extra as Ref.BooleanRef
        while (scope.isActive) {
            val now = System.currentTimeMillis()
            val dtMs = now - NotificationUtils.lastServiceStartMillis
            // After a short interval the baseline is reset and the loop waits, so the next tick
            // measures a gap of at least about 3000 ms.
            if (dtMs < 3000) {
                AppLogger.LOGGER.logMessage(5, "com.example.tunnel", "Query interval too short: ${dtMs}ms, skipping", null)
                NotificationUtils.lastServiceStartMillis = now
                delay(3000)
                continue
            }
            val body = StringBuilder()
            val snapshot = CoreManager.queryTrafficStats()
            // Byte counts become per-second rates; 6000 bytes over 3000 ms gives 2000.0.
            val seconds = dtMs / 1000.0
            var proxyBytes = 0L
            if (names != null) {
                for (name in names) {
                    val pair = snapshot[name] ?: kotlin.Pair(0L, 0L)
                    val up = pair.first
                    val down = pair.second
                    if (up + down > 0L) {
                        NotificationUtils.appendTrafficLine(body, name, up / seconds, down / seconds)
                        proxyBytes += up + down
                    }
                }
            }
            val directPair = snapshot["direct"] ?: kotlin.Pair(0L, 0L)
            val directUp = directPair.first
            val directDown = directPair.second
            val idle = proxyBytes == 0L && directUp == 0L && directDown == 0L
            val firstName = names?.firstOrNull()
            // hadSample holds whether the previous tick was idle, so after traffic stops one zero
            // update is posted and later idle ticks post nothing.
            if (!idle || !hadSample.element) {
                // With no proxy traffic a zero line is still written for the first name, which may
                // be null.
                if (proxyBytes == 0L) {
                    NotificationUtils.appendTrafficLine(body, firstName, 0.0, 0.0)
                }
                NotificationUtils.appendTrafficLine(body, "direct", directUp / seconds, directDown / seconds)
                NotificationUtils.updateTrafficNotification(proxyBytes, body.toString(), directDown + directUp)
            }
            hadSample.element = idle
            NotificationUtils.lastServiceStartMillis = now
            delay(3000)
        }
    }

    private suspend fun pollSurveyState(client: ComposeCoroutine, state: MutableState) {
        delay(5000)
        // Waits 5 s first, then keeps polling every 2 s until the client leaves Connecting.
        while (client.getState() == VpnStatus.Connecting) {
            delay(2000)
        }
        state.value = SurveyManager.maybeFetchSurvey(System.currentTimeMillis())
    }

    // LEFT OUT with kinds 3, 5 and 6 (see invoke):
    // private suspend fun fetchPassportProfile(body: JsonObject) {
    //     val result = runCatching { ApiClient.submit("/client/passport/profile", body) }.getOrNull()
    //     val profile = (result as? ApiSuccess)?.let { PassportSync.importProfile(it.data) }
    //     if (profile != null) return
    //     withContext(Dispatchers.Main) { showPassportSyncError() }
    //     // The error is shown for any failure, but the reset happens only when the request
    //     // succeeded and the import returned null.
    //     if (result !is ApiSuccess) return
    //     PassportSync.reset(true)
    // }
    //
    // private suspend fun runPipeline(
    //     scope: CoroutineScope,
    //     first: ReadySignal,
    //     second: suspend CoroutineScope.() -> Any?,
    // ) {
    //     first.await()
    //     second(scope)
    // }
    //
    // private suspend fun runDeferredCommit(commit: DeferredCommit, handler: CommitHandler) {
    //     try {
    //         commit.state?.execute()
    //         handler.handle(commit)
    //     } finally {
    //         // Runs even when execute or handle throws.
    //         commit.after?.execute()
    //     }
    // }

    private fun readSpareProbe(): ProbeConfig? {
        return try {
            val kv = MMKV.mmkvWithID("COLITU_SETTINGS")
            val port = kv.decodeInt("colitu_verify_spare_port")
            // A missing key decodes as 0, which falls outside the port range and yields null.
            if (port !in 1..65535) {
                null
            } else {
                val user = ProbeSettings.read(kv, "colitu_verify_spare_user") ?: return null
                val password = ProbeSettings.read(kv, "colitu_verify_spare_password") ?: return null
                ProbeConfig(user, port, password)
            }
        } catch (e: Throwable) {
            null
        }
    }

    private fun readPrimaryProbe(): ProbeConfig? {
        return try {
            val kv = MMKV.mmkvWithID("COLITU_SETTINGS")
            val port = kv.decodeInt("colitu_verify_port")
            if (port !in 1..65535) {
                null
            } else {
                val user = ProbeSettings.read(kv, "colitu_verify_user") ?: return null
                val password = ProbeSettings.read(kv, "colitu_verify_password") ?: return null
                ProbeConfig(user, port, password)
            }
        } catch (e: Throwable) {
            null
        }
    }
}
