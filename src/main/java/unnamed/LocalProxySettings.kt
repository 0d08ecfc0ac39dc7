package unnamed

import com.tencent.mmkv.MMKV
import java.security.SecureRandom

/**
 * The local side of the core config: the SOCKS and HTTP inbound ports by protocol, and the two
 * verify proxies ("colitu-verify" for the main proxy, "colitu-verify-spare" for the warm spare)
 * whose port and credentials are made once and kept in COLITU_SETTINGS, where the probes read them.
 */
object LocalProxySettings {
    /**
     * The inbound port of each local proxy protocol: SOCKS from pref_socks_port (10808 by default),
     * HTTP the port after it.
     */
    @JvmStatic
    fun protocolSettings(): Map<String, Int> {
        // TODO(core): ProxySettings.getSocksPort (dynamic port) once ProxySettings is in the build.
        val socks = SubscriptionStore.settings().getString("pref_socks_port")?.toIntOrNull()?.takeIf { it in 1..65535 } ?: 10808
        return linkedMapOf("socks" to socks, "http" to socks + 1)
    }

    @JvmStatic
    fun proxyConfig(): ProbeConfig = verifyProxy("colitu_verify")

    @JvmStatic
    fun proxySettings(): ProbeConfig = verifyProxy("colitu_verify_spare")

    @Synchronized
    private fun verifyProxy(prefix: String): ProbeConfig {
        val kv = MMKV.mmkvWithID("COLITU_SETTINGS")
        var port = kv.decodeInt("${prefix}_port")
        var user = kv.decodeString("${prefix}_user")
        var password = kv.decodeString("${prefix}_password")
        if (port !in 1..65535 || user.isNullOrEmpty() || password.isNullOrEmpty()) {
            val random = SecureRandom()
            port = freePort()
            user = "u" + java.lang.Long.toHexString(random.nextLong())
            password = java.lang.Long.toHexString(random.nextLong()) + java.lang.Long.toHexString(random.nextLong())
            kv.encode("${prefix}_port", port)
            kv.encode("${prefix}_user", user)
            kv.encode("${prefix}_password", password)
        }
        return ProbeConfig(user!!, port, password!!)
    }

    private fun freePort(): Int = java.net.ServerSocket(0).use { it.localPort }
}
