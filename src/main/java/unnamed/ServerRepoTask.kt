/*
 * Fetches the config with ETag revalidation, keeping a last-known-good envelope as the fallback
 * answer. It also schedules passport update notifications and reports share events. State is
 * shared through ServerConfig, which holds the noAnswer flag, the load error and the ETag prefs,
 * and through PreferenceStore, which holds the envelope. The outcome of one fetchConfig call
 * therefore decides whether the next one hits the network, sends an ETag or has a cache to fall
 * back on.
 */
package unnamed

import android.util.Log
import com.belvetec.ang.colitu.repository.ConfigCachePolicy
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ServerRepoTask {
    /**
     * Waits the full gate before each check, so the first notification comes five minutes after
     * start. The loop returns once the scope is inactive or the core stops, and a throwing
     * notification does not end it.
     */
    suspend fun runWatchdog(scope: CoroutineScope) {
        while (true) {
            delay(freshnessGateMs)
            if (!scope.isActive || !CoreManager.getIsRunning()) {
                return
            }

            try {
                PassportNotifier.notifyPassportUpdates()
            } catch (e: Throwable) {
                // A failed notification is retried on the next cycle.
            }
        }
    }

    /**
     * Checks run in order: a stored load error fails at once, and a set noAnswer flag serves the
     * cached envelope, or network_error, without any request.
     */
    suspend fun fetchConfig(): Result<Any> {
        val loadError = ServerConfig.loadError()
        if (loadError != null) {
            return Result.failure(Exception(loadError))
        }
        if (ServerConfig.noAnswer) {
            return ServerConfig.cachedEnvelope()?.let { Result.success(it) } ?: Result.failure(Exception("network_error"))
        }
        // The stored ETag is only sent while a last-known-good envelope is cached; otherwise it is dropped.
        val cached = PreferenceStore.get("vpn_lkg_envelope")
        val etag = if (cached.isNullOrBlank()) {
            ServerConfig.prefs().remove("config_etag")
            null
        } else {
            ServerConfig.prefs().getString("config_etag")
        }
        val etagHeaders = if (etag.isNullOrBlank()) emptyMap() else mapOf("If-None-Match" to etag)
        return when (val response = ApiClient.get("/config", headers = etagHeaders)) {
            is ApiSuccess -> {
                ServerConfig.noAnswer = false
                // A 304 means the server's copy matches the sent ETag, so the cached envelope is
                // the answer; with no cache the call yields CONFIG_CACHE_MISS.
                if (response.code == 304) {
                    return ServerConfig.cachedEnvelope()?.let { Result.success(it) }
                        ?: Result.failure(Exception("CONFIG_CACHE_MISS"))
                }
                var rendered = runCatching { ProtocolSet.parseConfig(response.body) }
                val renderFailure = rendered.exceptionOrNull()
                if (renderFailure != null) {
                    Log.w("SampleServerRepo", "config did not render: ${renderFailure.message}")
                    // The first entry from parseConfigs is the fallback. Only an error message
                    // starting with CONFIG_ is passed on; anything else becomes parse_error.
                    val fallback = runCatching { ProtocolSet.parseConfigs(response.body).first() }
                    val fallbackFailure = fallback.exceptionOrNull()
                    if (fallbackFailure != null) {
                        val configMessage = fallbackFailure.message?.takeIf { it.startsWith("CONFIG_") } ?: "parse_error"
                        return Result.failure(Exception(configMessage))
                    }
                    rendered = fallback
                }
                val readyConfig = rendered.getOrThrow()
                // A blank vpnConfig fails before anything is stored, so the previous envelope and
                // ETag stay in place.
                if (readyConfig.vpnConfig.isNullOrBlank()) return Result.failure(Exception("CONFIG_NOT_READY"))
                // The envelope and the new ETag are saved only after a usable config, keeping the
                // ETag paired with the body it describes.
                PreferenceStore.put("vpn_lkg_envelope", response.body.toString())
                response.etag?.takeIf { it.isNotBlank() }?.let { ServerConfig.prefs().putString("config_etag", it) }
                Result.success(response.body)
            }
            is ApiError -> {
                // Status -1 sets the flag, so later calls skip the network until a success clears
                // it.
                if (response.status == -1) ServerConfig.noAnswer = true
                // Auth expiry or any status outside -1, 502, 503 and 504 wipes the cache and ETag.
                // Those four codes fall back to the cached envelope.
                if (!ConfigCachePolicy.allowsFallback(response.status, response.authExpired)) {
                    PreferenceStore.remove("vpn_lkg_envelope")
                    ServerConfig.prefs().remove("config_etag")
                    return Result.failure(Exception(if (response.authExpired) "auth_expired" else response.message))
                }
                // Fallback statuses serve the cached envelope when one exists; without one the
                // error is reported as auth_expired or as the response message.
                ServerConfig.cachedEnvelope()?.let { Result.success(it) }
                    ?: Result.failure(if (response.authExpired) Exception("auth_expired") else Exception(response.message))
            }
        }
    }

    /**
     * Errors from the post are swallowed by runCatching; the forced passport sync runs only on
     * ApiSuccess.
     */
    suspend fun shareEvents() {
        val share = runCatching { ApiClient.post("/client/passport/events", JsonObject().apply { addProperty("kind", "share") }) }
        if (share.getOrNull() is ApiSuccess) PassportSync.syncPassport(force = true)
    }

    private companion object {
        /**
         * Five minutes, 300000 ms, slept before every watchdog check.
         */
        const val freshnessGateMs = 5 * 60_000L
    }
}
