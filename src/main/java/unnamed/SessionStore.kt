package unnamed

import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The session's last bootstrap answer, kept whole across restarts (MMKV "client_bootstrap"), and
 * [savedValue], the invite code a deep link brought while signed out (SettingsFlow keeps it).
 */
object SessionStore {
    private const val KEY = "client_bootstrap"

    /** The saved invite code, or null; read by the register form when it opens. */
    @JvmField
    val savedValue: MutableStateFlow<String?> = MutableStateFlow(SettingsFlow.readStored())

    @JvmStatic
    fun store(data: JsonObject) {
        MMKV.defaultMMKV().encode(KEY, data.toString())
    }
}
