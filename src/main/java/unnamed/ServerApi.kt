package unnamed

import com.belvetec.ang.colitu.data.ColituServerListResponse
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** The bootstrap's network hints: probe names blocked on this network, preferred ones, servers blocked on it. */
class NetworkHints(
    @JvmField val blocked: Set<String>,
    @JvmField val preferred: List<String>,
    @JvmField val blockedServers: Set<String>,
)

/**
 * GET /client/bootstrap as NetworkSync reads it: the server list and its groups, the client's country and
 * network (with the network's token), the network hints, the whitelist probes (name to hosts), the
 * fingerprint policy and the measurement config. A part the answer leaves out is null.
 */
class BootstrapInfo(
    @JvmField val servers: List<ColituServer>,
    @JvmField val serverGroups: List<JsonObject>,
    @JvmField val country: String?,
    @JvmField val network: String?,
    @JvmField val token: String?,
    @JvmField val networkHints: NetworkHints?,
    @JvmField val whitelistProbes: Map<String, List<String>>?,
    @JvmField val fingerprintPolicy: FingerprintPolicy?,
    @JvmField val measureConfig: MeasureConfig?,
)

/**
 * The sync's reads of the API (NetworkSync): bootstrap, health, policy and status. Each answers a Result whose
 * failure carries the error code as its message (network_error, timeout, auth_expired, DEVICE_OVER_LIMIT ...).
 */
object ServerApi {
    /**
     * The bootstrap; the whole answer is kept by [SessionStore]. [cachedNetwork], the network of a fresh stored
     * record, stands for the network when the answer names none.
     */
    suspend fun fetchBootstrap(cachedNetwork: String?): Result<BootstrapInfo> = read("/client/bootstrap").map { data ->
        SessionStore.store(data)
        parseBootstrap(data, cachedNetwork)
    }

    /** The API's health (GET /health): its answer object. */
    suspend fun fetchHealth(): Result<JsonObject> = read("/health")

    /** The account's connection policy (GET /client/policy). */
    suspend fun fetchPolicy(): Result<JsonObject> = read("/client/policy")

    /** The service status, maintenance included (GET /client/status). */
    suspend fun fetchStatus(): Result<JsonObject> = read("/client/status")

    private suspend fun read(path: String): Result<JsonObject> = when (val r = ApiClient.get(path)) {
        is ApiSuccess -> Result.success(r.value)
        is ApiError -> Result.failure(Exception(r.code))
    }

    private fun parseBootstrap(o: JsonObject, cachedNetwork: String?): BootstrapInfo {
        val network = o.get("network")
        val networkObj = network?.takeIf { it.isJsonObject }?.asJsonObject
        val hints = obj(o, "network_hints")?.let { NetworkHints(strings(it, "blocked").toSet(), strings(it, "preferred"), strings(it, "blocked_servers").toSet()) }
        val probes = obj(o, "whitelist_probes")?.entrySet()?.associate { (name, hosts) -> name to strings(hosts) }
        val fp = ProxyConfigParser.parse(obj(o, "fp_policy"))
        val measure = NodeConfigParser.parse(obj(o, "measure"))
        return BootstrapInfo(
            servers = ColituServerListResponse.fromJson(o).servers,
            serverGroups = o.get("server_groups")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { g -> g.takeIf { it.isJsonObject }?.asJsonObject } ?: emptyList(),
            country = str(o, "country"),
            // The network is a name, or an object with its token and type.
            network = (if (networkObj != null) str(networkObj, "token") else str(o, "network")) ?: cachedNetwork,
            token = networkObj?.let { str(it, "token") } ?: str(o, "network_token"),
            networkHints = hints,
            whitelistProbes = probes,
            fingerprintPolicy = fp,
            measureConfig = measure,
        )
    }

    private fun obj(o: JsonObject, key: String): JsonObject? = o.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun str(o: JsonObject, key: String): String? = o.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
    private fun int(o: JsonObject, key: String): Int? = o.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull()
    private fun strings(o: JsonObject, key: String): List<String> = o.get(key)?.let { strings(it) } ?: emptyList()
    private fun strings(e: JsonElement): List<String> =
        if (e.isJsonArray) e.asJsonArray.mapNotNull { it.takeIf { x -> x.isJsonPrimitive }?.asString?.takeIf { s -> s.isNotBlank() } } else emptyList()
}
