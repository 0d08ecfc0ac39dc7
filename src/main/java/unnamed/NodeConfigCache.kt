package unnamed

import com.google.gson.JsonParser

/** What NodeConfigFetch (GET /config?node=) keeps: the last spare envelope ("vpn_lkg_spare") and whether a call got no answer. */
object NodeConfigCache {
    /** Set when a /config?node= call got no HTTP answer. */
    @JvmField @Volatile var networkErrorSeen: Boolean = false

    /** The cached spare configs of [nodeId] (usable entries only), or null when the cached envelope is another node's or has none. */
    @JvmStatic
    fun cachedConfig(nodeId: String): List<KeyedItem>? {
        val body = PreferenceStore.getString("vpn_lkg_spare")
            ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() } ?: return null
        val server = body.get("server")?.takeIf { it.isJsonObject }?.asJsonObject
        if (server?.get("id")?.takeIf { it.isJsonPrimitive }?.asString != nodeId) return null
        return runCatching { ProtocolSet.parse(body) }.getOrNull()?.filter { !it.key.isNullOrBlank() }?.takeIf { it.isNotEmpty() }
    }
}
