package unnamed

import com.belvetec.ang.colitu.data.ColituCslAccount
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.ServerSocket
import java.security.SecureRandom

/** The core config for a session carried by the csl-client. */
object ProxyConfigs {
    private val random = SecureRandom()

    /** A fresh random account for the csl-client's local SOCKS inbound. */
    @JvmStatic
    fun createCredentials(): ColituCslAccount {
        fun token() = ByteArray(12).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        return ColituCslAccount("csl-" + token(), token())
    }

    /** A fresh random account on a free loopback port for gecko-client's SOCKS listener (CoreManager's Gecko start). */
    @JvmStatic
    fun geckoParams(): Credentials = createCredentials().let { Credentials(ServerSocket(0).use { s -> s.localPort }, it.user, it.password) }

    /**
     * Adds a SOCKS outbound `colitu-csl` to the csl-client's local inbound and dials the `proxy`
     * outbound through it. Null when the config has no `proxy` outbound with a server address.
     */
    @JvmStatic
    fun buildCslConfig(content: String, serverSpec: CslConfig, newAccount: () -> ColituCslAccount): kotlin.Pair<String, CslLaunchSpec>? {
        val root = JsonParser.parseString(content).asJsonObject
        val outbounds = root.getAsJsonArray("outbounds") ?: return null
        val proxy = outbounds.map { it.asJsonObject }.firstOrNull { it["tag"]?.asString == "proxy" } ?: return null
        val settings = proxy.getAsJsonObject("settings") ?: return null
        val server = (settings.getAsJsonArray("vnext") ?: settings.getAsJsonArray("servers"))?.firstOrNull()?.asJsonObject
        val host = server?.get("address")?.asString ?: return null
        val account = newAccount()
        val socksPort = ServerSocket(0).use { it.localPort }
        val user = JsonObject().apply { addProperty("user", account.user); addProperty("pass", account.password) }
        val socksServer = JsonObject().apply {
            addProperty("address", "127.0.0.1"); addProperty("port", socksPort)
            add("users", com.google.gson.JsonArray().apply { add(user) })
        }
        outbounds.add(JsonObject().apply {
            addProperty("tag", "colitu-csl"); addProperty("protocol", "socks")
            add("settings", JsonObject().apply { add("servers", com.google.gson.JsonArray().apply { add(socksServer) }) })
        })
        val stream = proxy.getAsJsonObject("streamSettings") ?: JsonObject().also { proxy.add("streamSettings", it) }
        val sockopt = stream.getAsJsonObject("sockopt") ?: JsonObject().also { stream.add("sockopt", it) }
        sockopt.addProperty("dialerProxy", "colitu-csl")
        return kotlin.Pair(root.toString(), CslLaunchSpec(host, serverSpec.port, serverSpec.credential, socksPort, account))
    }
}
