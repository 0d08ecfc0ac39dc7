/*
 * Turns an imported text into one ProfileItem, or throws IllegalArgumentException when a host,
 * port or outbounds are missing. parse trims the text and picks the reader. JSON goes to
 * parseConfig, which takes its server from the "proxy" outbound through serverOf. vmess and ss
 * links decode their Base64 in their own readers, and every other scheme goes through parseUri,
 * applyTransport and queryOf. Every percent-decoding step goes through decode, which keeps '+'
 * literal.
 */
package unnamed

import android.util.Base64
import com.belvetec.ang.dto.ProfileItem
import com.belvetec.ang.enums.EConfigType
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.URLDecoder

/**
 * Reads a profile from what the import hands over: a whole core config (JSON) becomes a CUSTOM
 * profile that names the proxy outbound's server and keeps the config's outbound tags; a share link
 * (vless://, vmess://, trojan://, ss://, socks://, http://) becomes a server profile.
 */
object ProfileParser {
    @JvmStatic
    fun parse(text: String): ProfileItem {
        val trimmed = text.trim()
        if (trimmed.startsWith("{")) return parseConfig(trimmed)
        // EConfigType.fromLink decides the scheme; a text it does not recognise is rejected here
        // rather than parsed as a URI.
        val type = EConfigType.fromLink(trimmed) ?: throw IllegalArgumentException("unknown profile format")
        return when (type) {
            EConfigType.VMESS -> parseVmess(trimmed)
            EConfigType.SHADOWSOCKS -> parseShadowsocks(trimmed)
            else -> parseUri(type, trimmed)
        }
    }

    private fun parseConfig(json: String): ProfileItem {
        val root = JsonParser.parseString(json).asJsonObject
        val outbounds = root.getAsJsonArray("outbounds") ?: throw IllegalArgumentException("config has no outbounds")
        val tags = outbounds.mapNotNull { o -> o.takeIf { it.isJsonObject }?.asJsonObject?.get("tag")?.takeIf { it.isJsonPrimitive }?.asString }
        // An outbound tagged "proxy" wins; otherwise the first outbound is used, and only when it
        // is an object.
        val proxy = outbounds.firstOrNull { o -> o.isJsonObject && o.asJsonObject.get("tag")?.asString == "proxy" }?.asJsonObject
            ?: outbounds.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
        val server = proxy?.let { serverOf(it) }
        return ProfileItem(
            configType = EConfigType.CUSTOM,
            remarks = root.get("remarks")?.takeIf { it.isJsonPrimitive }?.asString ?: "",
            server = server?.get("address")?.asString,
            serverPort = server?.get("port")?.asInt,
            outboundTags = tags,
        )
    }

    /** vnext[0] or servers[0] of an outbound's settings. */
    private fun serverOf(outbound: JsonObject): JsonObject? {
        val settings = outbound.get("settings")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        // The first of "vnext" and "servers" that is an array decides, and its first element is
        // returned; the loop never reaches the second list after that.
        for (list in listOf("vnext", "servers")) {
            val arr = settings.get(list)?.takeIf { it.isJsonArray }?.asJsonArray ?: continue
            return arr.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
        }
        return null
    }

    private fun parseUri(type: EConfigType, link: String): ProfileItem {
        val uri = URI(link)
        val query = queryOf(uri.rawQuery)
        val userInfo = uri.rawUserInfo?.let { decode(it) }
        val profile = ProfileItem(
            configType = type,
            remarks = uri.rawFragment?.let { decode(it) } ?: "",
            server = uri.host ?: throw IllegalArgumentException("link has no host"),
            serverPort = uri.port.takeIf { it > 0 } ?: throw IllegalArgumentException("link has no port"),
        )
        if (type == EConfigType.SOCKS || type == EConfigType.HTTP) {
            // The user info is split at its first ':', e.g. "alice:secret" gives method "alice"
            // and password "secret". Without a ':', both fields are null, because the empty
            // default is filtered out.
            profile.method = userInfo?.substringBefore(':', "")?.takeIf { it.isNotEmpty() }
            profile.password = userInfo?.substringAfter(':', "")?.takeIf { it.isNotEmpty() }
        } else {
            // Every other scheme takes the whole decoded user info as its password.
            profile.password = userInfo
        }
        applyTransport(profile, query)
        return profile
    }

    private fun applyTransport(profile: ProfileItem, query: Map<String, String>) {
        profile.flow = query["flow"]
        profile.security = query["security"] ?: "none"
        profile.sni = query["sni"]
        profile.fingerPrint = query["fp"]
        profile.publicKey = query["pbk"]
        profile.shortId = query["sid"]
        profile.network = query["type"] ?: "tcp"
        profile.host = query["host"]
        // A link without "path" falls back to "serviceName".
        profile.path = query["path"] ?: query["serviceName"]
    }

    private fun parseVmess(link: String): ProfileItem {
        val json = JsonParser.parseString(String(Base64.decode(link.substring("vmess://".length), Base64.DEFAULT))).asJsonObject
        // A missing field, an empty string or a non-primitive value all read as null, so the
        // defaults below apply.
        fun field(name: String) = json.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
        return ProfileItem(
            configType = EConfigType.VMESS,
            remarks = field("ps") ?: "",
            server = field("add") ?: throw IllegalArgumentException("link has no host"),
            serverPort = field("port")?.toIntOrNull() ?: throw IllegalArgumentException("link has no port"),
            password = field("id"),
            security = field("tls") ?: "none",
            sni = field("sni"),
            fingerPrint = field("fp"),
            network = field("net") ?: "tcp",
            host = field("host"),
            path = field("path"),
        )
    }

    /** ss://BASE64(method:password)@host:port#remark, or ss://BASE64(method:password@host:port)#remark. */
    private fun parseShadowsocks(link: String): ProfileItem {
        val body = link.substring("ss://".length)
        val remark = body.substringAfter('#', "").let { decode(it) }
        // Anything after '?' is dropped before decoding.
        val main = body.substringBefore('#').substringBefore('?')
        // With '@', only the credentials are Base64 and the address stays plain; without it, the
        // whole body is Base64.
        val plain = if ('@' in main) {
            decodeBase64(main.substringBefore('@')) + "@" + main.substringAfter('@')
        } else {
            decodeBase64(main)
        }
        // The split uses the last '@', so a password may contain '@'. The server is cut at its
        // last ':' and loses its brackets, so "[2001:db8::1]:8388" gives "2001:db8::1" and 8388.
        val credentials = plain.substringBeforeLast('@')
        val address = plain.substringAfterLast('@')
        return ProfileItem(
            configType = EConfigType.SHADOWSOCKS,
            remarks = remark,
            server = address.substringBeforeLast(':').removePrefix("[").removeSuffix("]"),
            serverPort = address.substringAfterLast(':').toIntOrNull() ?: throw IllegalArgumentException("link has no port"),
            method = credentials.substringBefore(':'),
            password = credentials.substringAfter(':'),
            network = "tcp",
        )
    }

    /**
     * A part that already contains ':' is taken as plain text and only percent-decoded. Otherwise
     * the URL-safe '-' and '_' become '+' and '/' before Base64 decoding.
     */
    private fun decodeBase64(text: String): String =
        if (text.contains(':')) decode(text) else String(Base64.decode(text.replace('-', '+').replace('_', '/'), Base64.DEFAULT))

    /**
     * A pair without '=' gets an empty value, and with a repeated key the later pair wins.
     */
    private fun queryOf(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) } ?: emptyMap()

    /**
     * '+' is escaped first, so URLDecoder keeps it as a plus instead of turning it into a space:
     * "a+b" stays "a+b".
     */
    private fun decode(text: String): String = URLDecoder.decode(text.replace("+", "%2B"), "UTF-8")
}
