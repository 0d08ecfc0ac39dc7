package unnamed

import com.tencent.mmkv.MMKV

/**
 * The app's store for session values (tokens, e-mail, last-known-good configs), one MMKV store.
 * Values are kept as written; the encrypting wrapper (EncryptedPreferenceStore and its cipher) is not joined here.
 */
object PreferenceStore {
    private val store: MMKV by lazy { MMKV.mmkvWithID("COLITU_PREFS") }

    @JvmStatic fun getString(key: String): String? = store.decodeString(key)
    @JvmStatic fun get(key: String): String? = getString(key)

    /** A null value removes the key. */
    @JvmStatic fun putString(key: String, value: String?) {
        if (value == null) store.removeValueForKey(key) else store.encode(key, value)
    }
    @JvmStatic fun put(key: String, value: String?) = putString(key, value)
    @JvmStatic fun remove(key: String) = store.removeValueForKey(key)
}
