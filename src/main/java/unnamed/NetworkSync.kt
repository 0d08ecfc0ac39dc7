/*
 * Refreshes the server list and related client state. It runs warm-up and four ServerApi fetches
 * at the same time, then applies the bootstrap result before the status, health and policy
 * results. A cached network is passed to the bootstrap fetch only when the stored record is recent
 * for the current country and was issued under the current record key. On success, the lists,
 * network record, probes, fingerprint policy and measurement targets go into ComposeCoroutine
 * state and are saved to storage as JSON. listLoaded becomes true only when bootstrap succeeds,
 * and warm-up is awaited last.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import com.belvetec.ang.colitu.l10n.ColituLoc

/**
 * 并行拉取引导数据与附带状态，写入 [ComposeCoroutine] 并持久化；
 * 服务器列表取回成功时 [listLoaded] 置为 true
 */
fun ComposeCoroutine.networkSyncBlock(listLoaded: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val directBefore = isDirectConnection()
    val warmUpJob = async { warmUp() }

    // 仅在缓存的网络记录仍有效且属于当前记录键时沿用其网络
    val record = networkRecord
    val cachedNetwork: String? = if (record != null) {
        val country = clientCountryCode()
        val recordKey = currentRecordKey()
        val now = System.currentTimeMillis()
        // A stale record, or one that does not match the current country, contributes no network.
        val network = record.clientNetwork?.takeIf { record.matchesRecent(now, country) }
        // A record issued under a different key is ignored even if it is recent.
        if (network != null && record.issuedKey == recordKey) network else null
    } else {
        null
    }

    val bootstrapJob = async { ServerApi.fetchBootstrap(cachedNetwork) }
    val healthJob = async { ServerApi.fetchHealth() }
    val policyJob = async { ServerApi.fetchPolicy() }
    val statusJob = async { ServerApi.fetchStatus() }

    bootstrapJob.await().fold(
        onSuccess = { info ->
            listLoaded.element = true
            servers.value = info.servers
            serverGroups.value = info.serverGroups
            networkUnavailable.value = false
            val directNow = isDirectConnection()
            val country = info.country
            val network = info.network
            if (directBefore && directNow) {
                // Country and network are written separately; a null one keeps its earlier value
                // in both state and storage.
                if (country != null) {
                    clientCountry.value = country
                    storage().encode("client_country", country)
                }
                if (network != null) {
                    val token = info.token
                    val hints = info.networkHints
                    // Missing hints become empty collections, so the saved record always has all
                    // three arrays.
                    val blocked = hints?.blocked ?: emptySet()
                    val now = System.currentTimeMillis()
                    val preferred = hints?.preferred ?: emptyList()
                    val blockedServers = hints?.blockedServers ?: emptySet()
                    // This becomes the record's issuedKey, which the cached-network check compares
                    // with currentRecordKey() on later runs.
                    val key = "${recordKeyPrefix()}|$network"
                    val newRecord = NetworkRecord(network, token, blocked, now, preferred, blockedServers, key)
                    networkRecord = newRecord
                    val mmkv = storage()
                    val json = JsonObject()
                    json.addProperty("network", network)
                    // A null token is left out rather than written as JSON null.
                    if (token != null) {
                        json.addProperty("token", token)
                    }
                    val blockedArray = JsonArray()
                    for (item in blocked) {
                        blockedArray.add(item)
                    }
                    json.add("blocked", blockedArray)
                    val preferredArray = JsonArray()
                    for (item in newRecord.preferred) {
                        preferredArray.add(item)
                    }
                    json.add("preferred", preferredArray)
                    val blockedServersArray = JsonArray()
                    for (item in newRecord.blockedServers) {
                        blockedServersArray.add(item)
                    }
                    json.add("blocked_servers", blockedServersArray)
                    // at holds the device time when this record was built.
                    json.addProperty("at", newRecord.at)
                    newRecord.issuedKey?.let { json.addProperty("key", it) }
                    // The whole record replaces any earlier one under network_record as a single
                    // JSON string.
                    mmkv.encode("network_record", json.toString())
                }
                if (network != null) {
                    clientNetwork.value = network
                    storage().encode("client_network", network)
                }
            } else if (country != null || network != null) {
                // Over a non-direct connection the returned country and network are logged and
                // discarded, and earlier values stay in place.
                AppLogger.LOGGER.logMessage(
                    5, "com.nimbra",
                    "Nimbra: a list fetched through the VPN named a network (an exit the panel does not know); ignored",
                    null
                )
            }

            val probes = info.whitelistProbes
            if (probes != null) {
                // A null probe map leaves both the field and the stored whitelist_probe untouched.
                whitelistProbes = probes
                val mmkv = storage()
                val json = JsonObject()
                for ((key, value) in probes) {
                    val array = JsonArray()
                    for (item in value) {
                        array.add(item)
                    }
                    json.add(key, array)
                }
                mmkv.encode("whitelist_probe", json.toString())
            }

            val policy = info.fingerprintPolicy
            fingerprintPolicy = policy
            if (policy != null) {
                // Unlike probes and measurement config, a null policy clears the field and deletes
                // the stored fp_policy.
                val mmkv = storage()
                val json = JsonObject()
                val orderArray = JsonArray()
                for (item in policy.order) {
                    orderArray.add(item)
                }
                json.add("order", orderArray)
                val blockedArray = JsonArray()
                for (item in policy.blocked) {
                    blockedArray.add(item)
                }
                json.add("blocked", blockedArray)
                json.addProperty("spread", policy.spread)
                json.addProperty("scope", policy.scope)
                mmkv.encode("fp_policy", json.toString())
            } else {
                storage().removeValueForKey("fp_policy")
            }

            val measure = info.measureConfig
            if (measure != null) {
                // A null measurement config keeps the earlier field and the stored targets.
                measureConfig = measure
                val mmkv = storage()
                val json = JsonObject()
                json.addProperty("interval_h", measure.intervalHours)
                val targetsArray = JsonArray()
                // Each target is saved with all six fields under measure_targets, next to
                // interval_h.
                for (target in measure.targets) {
                    val item = JsonObject()
                    item.addProperty("node_id", target.nodeId)
                    item.addProperty("endpoint_id", target.endpointId)
                    item.addProperty("protocol", target.protocol)
                    item.addProperty("host", target.host)
                    item.addProperty("port", target.port)
                    item.addProperty("sni", target.sni)
                    targetsArray.add(item)
                }
                json.add("targets", targetsArray)
                mmkv.encode("measure_targets", json.toString())
            }

            onServersUpdated()
            // 未开启自动选择且没有已选服务器时，回退到自动选择
            if (!isAutoSelection() && selectedServer() == null) {
                // The flag is also written to storage so the fallback lasts.
                setAutoSelection(true)
                storage().encode("auto_selection", true)
            }
        },
        onFailure = { e ->
            if (e.message == "auth_expired") {
                // An expired session shows the localized auth.expired message. networkUnavailable
                // is then set true only for network_error, timeout or server_unavailable, so
                // auth_expired sets it false.
                val text = ColituLoc.get("auth.expired")
                showError(text, false)
            }
            val isNetworkError = e.message in listOf("network_error", "timeout", "server_unavailable")
            networkUnavailable.value = isNetworkError
        }
    )

    statusJob.await().onSuccess { statusState.value = it }
    healthJob.await().onSuccess { healthState.value = it }
    val policyResult = policyJob.await()
    policyResult.onSuccess { policyState.value = it }
    if (policyResult.exceptionOrNull() != null && !keepsPolicyOnError()) {
        // A failed policy fetch clears the policy unless keepsPolicyOnError() says to keep it;
        // failed status and health fetches leave their state unchanged.
        policyState.value = null
    }
    warmUpJob.await()
}
