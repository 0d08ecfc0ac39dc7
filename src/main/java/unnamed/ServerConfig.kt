package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The state of the /config fetch (ServerRepoTask.fetchConfig): the last-known-good envelope
 * ("vpn_lkg_envelope"), the store that keeps its ETag, and the flag that holds requests back after
 * a call got no answer.
 */
object ServerConfig {
    /**
     * Set when a /config call got no HTTP answer (status -1); while set, fetchConfig serves the cached
     * envelope without a request. A connect the user starts clears it ([retryNetwork]).
     */
    @JvmField @Volatile var noAnswer: Boolean = false

    /** Why no config can be asked for at all, or null: without a session (no token to renew) there is none. */
    @JvmStatic
    fun loadError(): String? = if (AppSession.isSignedIn() || AppSession.isReusable()) null else "auth_expired"

    /** The last-known-good envelope, or null when none is cached or it no longer parses. */
    @JvmStatic
    fun cachedEnvelope(): JsonObject? = PreferenceStore.getString("vpn_lkg_envelope")
        ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }

    /** The store of the envelope's ETag ("config_etag"). */
    @JvmStatic
    fun prefs(): PreferenceStore = PreferenceStore

    /** Lets the next fetch go to the network again after a failed one. */
    @JvmStatic
    fun retryNetwork() {
        noAnswer = false
    }
}
