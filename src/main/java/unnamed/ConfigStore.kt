package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/** The MMKV store behind the endpoint settings: "list_raw", "list_version", "last_good". */
class EndpointStorage {
    @JvmField val storeLazy: Lazy<MMKV> = lazy { MMKV.mmkvWithID("COLITU_ENDPOINTS") }
    val mmkv: MMKV get() = storeLazy.value
}

/** The network situation the resolver picks hosts for. */
/**
 * What the endpoint choice may depend on: the server chosen in the list and whether a tunnel is up
 * (EndpointResolver.clockSource gives it: SessionActionCall kind 0 once the view model starts); DEFAULT before that.
 */
class ResolverState(@JvmField val selection: Any?, @JvmField val hasSession: Boolean) {
    companion object {
        @JvmField val DEFAULT = ResolverState(null, false)
    }
}

/** A relay that forwards API calls under [basePath] of the main host. */
data class Relay(@JvmField val id: String, @JvmField val basePath: String) {
    fun key(): String = "relay:$id"
}

/**
 * The app's endpoint settings: the stored endpoint list (its "api" bases and relays) and the last base
 * that answered. Candidates are the last good base, then the list's bases (or, without a list, the built-in ones).
 */
class ConfigStore(@JvmField val storage: EndpointStorage) {
    @Suppress("UNCHECKED_CAST") @JvmField val fallbackServers: List<String> = EndpointResolver.endpointUrls as List<String>
    @JvmField val fallbackRelays: List<Relay> = emptyList()
    @JvmField @Volatile var endpoints: EndpointList? = null
    @JvmField @Volatile var loaded: Boolean = false

    /** The stored endpoint list, read once from "list_raw". */
    fun getEndpoints(): EndpointList? {
        if (!loaded) {
            endpoints = storage.mmkv.decodeString("list_raw")?.let { EndpointParser.parse(it, null) }
            loaded = true
        }
        return endpoints
    }

    /** Stores an endpoint list as the app's endpoint setting (as a refresh does); false if it does not parse. */
    fun saveEndpoints(raw: String): Boolean {
        val parsed = EndpointParser.parse(raw, null) ?: return false
        storage.mmkv.encode("list_raw", raw)
        storage.mmkv.encode("list_version", parsed.version.toString())
        storage.mmkv.removeValueForKey("last_good")
        endpoints = parsed
        loaded = true
        return true
    }

    fun currentHost(): String? = storage.mmkv.decodeString("last_good")?.takeIf { it.isNotBlank() }

    /**
     * API bases in the list's order (pickHealthyHost scans those before the current one): a stored endpoint
     * list replaces the built-in bases.
     */
    fun getHostsFor(state: ResolverState): List<String> {
        @Suppress("UNCHECKED_CAST")
        val listed = (getEndpoints()?.api as List<String>?)?.map { it.trimEnd('/') }.orEmpty()
        return listed.ifEmpty { EndpointResolver.apiUrls.map { (it as String).trimEnd('/') } }.distinct()
    }

    /** Hosts, then relays as "relay:<id>". */
    fun getCandidates(state: ResolverState): List<String> {
        @Suppress("UNCHECKED_CAST")
        val relays = (getEndpoints()?.relays as List<Relay>?) ?: fallbackRelays
        // The last good base first (a last good base no longer listed is dropped), then the list's order.
        val known = getHostsFor(state)
        val last = currentHost()?.takeIf { it in known }
        return (listOfNotNull(last) + known).distinct() + relays.map { it.key() }
    }
}

/** Parses the endpoint list JSON {version, api[], web[], lists[], relays[{id, base_path}]}. */
object EndpointParser {
    @JvmField val json = Gson()

    /**
     * Null when the body is no list, has no API base, or is older than [knownVersion]. Bases must be
     * https, or plain http on the loopback host.
     */
    @JvmStatic fun parse(body: String, knownVersion: Long?): EndpointList? = runCatching {
        val o = JsonParser.parseString(body).asJsonObject
        val version = o.get("version")?.asLong ?: return null
        if (knownVersion != null && version < knownVersion) return null
        fun urls(key: String) = ArrayList(o.getAsJsonArray(key)?.mapNotNull { e ->
            e.takeIf { it.isJsonPrimitive }?.asString?.trim()?.trimEnd('/')?.takeIf { u ->
                (u.startsWith("https://") && u.length > 8) || u.startsWith("http://127.0.0.1:") || u.startsWith("http://localhost:")
            }
        }.orEmpty().distinct())
        val api = urls("api")
        if (api.isEmpty()) return null
        val relays = o.getAsJsonArray("relays")?.mapNotNull { e ->
            val r = e.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
            val id = r.str("id") ?: return@mapNotNull null
            Relay(id, r.str("base_path") ?: return@mapNotNull null)
        }
        EndpointList(version, api, urls("web"), urls("lists"), relays)
    }.getOrNull()

    private fun JsonObject.str(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
}

/** Source of extra API bases built into the app; this build carries none. */
object ConfigSource {
    fun getValue(): String = ""
}

/** The resolver's lazy values: 12 the built-in bases, 13 the default state, 14 the config store, 15 the API client. */
class Initializer(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        12 -> EndpointResolver.baseUrls
        13 -> ResolverState.DEFAULT
        14 -> ConfigStore(EndpointResolver.defaultStore)
        else -> ApiClient.httpClient
    }
}

/** The resolver's background task: kind 1 refreshes the endpoint list with [fetcher] off the main thread. */
class ResolverTask(private val fetcher: (Request) -> String?, private val unused: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { EndpointResolver.refreshEndpoints(fetcher, EndpointResolver.getConfigStore()) }
    }
}
