package unnamed

import com.belvetec.ang.dto.CoreConfigContext
import com.belvetec.ang.enums.CoreResolvedType
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant

/**
 * The VPN protocols the app speaks and the config texts it handles: reading the backend's /config
 * answer into connect candidates, turning a candidate's share link into a core config, and the
 * local parts of a core config (the SOCKS/HTTP inbound ports and the verify proxies).
 */
object ProtocolSet {
    /** Transport names the backend uses, by the share-link scheme they connect with. */
    @JvmField
    val ALIASES: Map<String, String> = linkedMapOf(
        "vless-reality" to "vless", "vless-xhttp" to "vless", "vless" to "vless", "vmess" to "vmess",
        "trojan" to "trojan", "shadowsocks" to "ss", "ss" to "ss",
    )

    /** The transports a user can pick, in the app's order of preference. */
    @JvmField
    val transports: List<String> = listOf("vless-reality", "vless-xhttp", "trojan", "shadowsocks")

    /** The local inbounds applyProtocols renews: protocol to inbound tag. */
    @JvmField
    val protocols: Map<String, String> = linkedMapOf("socks" to "socks", "http" to "http")

    private val gson = Gson()

    /** A /config answer that carries one config ("config", or the answer itself). */
    @JvmStatic
    fun parseConfig(body: JsonObject): KeyedItem {
        val entry = body.get("config")?.takeIf { it.isJsonObject }?.asJsonObject ?: body
        if (!entry.has("vpn_config") && !entry.has("key")) throw Exception("CONFIG_NOT_READY")
        return itemOf(entry, body)
    }

    /** Every candidate of a /config answer, in the server's order; CONFIG_NOT_READY when there is none. */
    @JvmStatic
    fun parseConfigs(body: JsonObject): List<KeyedItem> =
        parse(body).ifEmpty { throw Exception("CONFIG_NOT_READY") }

    /** Every candidate of a /config answer, in the server's order (maybe none). */
    @JvmStatic
    fun parse(body: JsonObject): List<KeyedItem> =
        body.get("configs")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { e -> e.takeIf { it.isJsonObject }?.let { itemOf(it.asJsonObject, body) } } ?: emptyList()

    private fun itemOf(entry: JsonObject, body: JsonObject): KeyedItem {
        val server = body.get("server")?.takeIf { it.isJsonObject }?.asJsonObject
        val issued = str(entry, "issued_at") ?: str(body, "issued_at")
        val title = listOfNotNull(server?.let { str(it, "name") }, server?.let { str(it, "city") }).joinToString(", ")
        val csl = entry.get("csl")?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        val key = str(entry, "key")
        return KeyedItem(key, str(entry, "protocol") ?: key, str(entry, "vpn_config"),
            issued?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L,
            title, server?.let { str(it, "country_code") }, csl)
    }

    private fun str(o: JsonObject, name: String): String? =
        o.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

    /**
     * The core config of a share link (a config that already is JSON passes through). [defaults]
     * fill the link's query parameters it leaves out, e.g. "fp" to "chrome".
     */
    @JvmStatic
    fun parseProfile(link: String, defaults: Map<String, String>): String {
        val text = link.trim()
        if (text.startsWith("{")) return JsonParser.parseString(text).asJsonObject.toString()
        val profile = ProfileParser.parse(withDefaults(text, defaults))
        val ports = LocalProxySettings.protocolSettings()
        val ctx = CoreConfigContext(null, "", profile, CoreResolvedType.NORMAL, emptyList(),
            ports.getValue("socks"), ports.getValue("http"))
        return gson.toJson(V2rayConfigBuilder.buildNormal(ctx))
    }

    private fun withDefaults(link: String, defaults: Map<String, String>): String {
        if (defaults.isEmpty() || !link.contains("://") || link.startsWith("vmess://") || link.startsWith("ss://")) return link
        val fragment = link.substringAfter('#', "")
        val main = link.substringBefore('#')
        val present = main.substringAfter('?', "").split('&').map { it.substringBefore('=') }.toSet()
        val extra = defaults.filterKeys { it !in present }.entries.joinToString("&") { "${it.key}=${it.value}" }
        if (extra.isEmpty()) return link
        val joined = if ('?' in main) "$main&$extra" else "$main?$extra"
        return if (fragment.isEmpty()) joined else "$joined#$fragment"
    }

    /** The config with its local SOCKS and HTTP inbounds on these ports (added when missing). */
    @JvmStatic
    fun buildLink(configJson: String, socksPort: Int, httpPort: Int): String =
        applyProtocols(configJson, mapOf("socks" to socksPort, "http" to httpPort))

    /** A server title for the profile's remarks: trimmed, inner runs of blanks made one space. */
    @JvmStatic
    fun formatTitle(title: String?): String = title?.trim()?.replace(Regex("\\s+"), " ") ?: ""

    /**
     * Sets the port of each local inbound [protocols] names to the port [ports] gives its protocol,
     * adding the inbound on 127.0.0.1 when the config has none.
     */
    @JvmStatic
    fun applyProtocols(configJson: String, ports: Map<String, Int>): String {
        val root = JsonParser.parseString(configJson).asJsonObject
        val inbounds = root.get("inbounds")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { root.add("inbounds", it) }
        for ((protocol, tag) in protocols) {
            val port = ports[protocol] ?: continue
            val existing = inbounds.firstOrNull { it.isJsonObject && it.asJsonObject.get("tag")?.asString == tag }?.asJsonObject
            if (existing != null) {
                existing.addProperty("port", port)
            } else {
                inbounds.add(JsonObject().apply {
                    addProperty("tag", tag); addProperty("port", port); addProperty("listen", "127.0.0.1")
                    addProperty("protocol", protocol)
                    add("settings", JsonObject().apply { if (protocol == "socks") { addProperty("auth", "noauth"); addProperty("udp", true) } })
                })
            }
        }
        return root.toString()
    }

    /**
     * Adds the verify proxies: an authenticated HTTP inbound per [ProbeConfig] and a first routing
     * rule sending it to "proxy" (the spare's to "warm-spare", and only when the config has that
     * outbound). Earlier verify inbounds and rules are replaced.
     */
    @JvmStatic
    fun applyLocalProxy(configJson: String, verify: ProbeConfig, spare: ProbeConfig?): String {
        val root = JsonParser.parseString(configJson).asJsonObject
        val outboundTags = root.get("outbounds")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeIf { o -> o.isJsonObject }?.asJsonObject?.get("tag")?.asString }.orEmpty()
        val wanted = linkedMapOf<String, kotlin.Pair<ProbeConfig, String>>("colitu-verify" to (verify to "proxy"))
        if (spare != null && "warm-spare" in outboundTags) wanted["colitu-verify-spare"] = spare to "warm-spare"

        val inbounds = JsonArray()
        root.get("inbounds")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            if (!(it.isJsonObject && it.asJsonObject.get("tag")?.asString?.startsWith("colitu-verify") == true)) inbounds.add(it)
        }
        val routing = root.get("routing")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { root.add("routing", it) }
        val rules = JsonArray()
        for ((tag, target) in wanted) {
            val (probe, outbound) = target
            inbounds.add(JsonObject().apply {
                addProperty("tag", tag); addProperty("port", probe.port); addProperty("listen", "127.0.0.1")
                addProperty("protocol", "http")
                add("settings", JsonObject().apply {
                    add("accounts", JsonArray().apply {
                        add(JsonObject().apply { addProperty("user", probe.user); addProperty("pass", probe.password) })
                    })
                })
            })
            rules.add(JsonObject().apply {
                addProperty("type", "field"); addProperty("ruleTag", tag)
                add("inboundTag", JsonArray().apply { add(tag) }); addProperty("outboundTag", outbound)
            })
        }
        routing.get("rules")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { rule: JsonElement ->
            if (!(rule.isJsonObject && rule.asJsonObject.get("ruleTag")?.asString?.startsWith("colitu-verify") == true)) rules.add(rule)
        }
        root.add("inbounds", inbounds)
        routing.add("rules", rules)
        return root.toString()
    }
}
