package unnamed

import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV

/** The session's last bootstrap answer, kept whole across restarts (MMKV "client_bootstrap"). */
object SessionStore {
    private const val KEY = "client_bootstrap"

    @JvmStatic
    fun store(data: JsonObject) {
        MMKV.defaultMMKV().encode(KEY, data.toString())
    }
}
