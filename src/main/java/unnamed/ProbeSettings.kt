package unnamed

import com.tencent.mmkv.MMKV

/** The verify proxies' stored settings as the delay probe (NetworkProbeTask kind 1) reads them. */
object ProbeSettings {
    /** The value under [key], or null when none or empty (the proxy is not set up yet). */
    @JvmStatic
    fun read(kv: MMKV, key: String): String? = kv.decodeString(key)?.takeIf { it.isNotEmpty() }
}
