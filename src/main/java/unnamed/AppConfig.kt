package unnamed

import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV

/**
 * The hosts the current network lets through: those of the whitelist probes the bootstrap sent
 * ("whitelist_probe" as NetworkSync stores it, lower case). Read anew on each [current].
 */
class AppConfig(@JvmField val hosts: Set<String>) {
    companion object {
        @JvmStatic
        fun current(): AppConfig {
            val stored = MMKV.defaultMMKV().decodeString("whitelist_probe") ?: return AppConfig(emptySet())
            val probes = runCatching { JsonParser.parseString(stored).asJsonObject }.getOrNull() ?: return AppConfig(emptySet())
            val hosts = probes.entrySet().flatMap { (_, v) -> if (v.isJsonArray) v.asJsonArray.map { it.asString.lowercase() } else emptyList() }
            return AppConfig(hosts.toSet())
        }
    }
}
