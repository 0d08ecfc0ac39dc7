/*
 * Fetches per-node data from the API and wraps the outcome in a Result. Mode 0 reads the node's
 * rotation status. Any other mode loads the node's config and checks that the server echoes the
 * same node id. A successful config is stored under "vpn_lkg_spare" and keeps only protocol
 * entries with a non-blank key. Some failures fall back to a cached config, and the others delete
 * the stored copy.
 */
package unnamed

import com.belvetec.ang.colitu.repository.ConfigCachePolicy
import com.google.gson.JsonPrimitive
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

internal class NodeConfigFetch(private val nodeId: String, private val mode: Byte
) : suspend (CoroutineScope) -> Result<Any?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        when (mode.toInt()) {
            0 -> {
                val s = URLEncoder.encode(nodeId, "UTF-8")
                // URLEncoder form-encodes spaces as '+', so they are rewritten as %20; for
                // example, "node a" becomes node%20a.
                val path = "/me/rotation/status?node_id=" + s.replace("+", "%20")
                return when (val l = ApiClient.get(path)) {
                    is ApiSuccess -> Result.success(runCatching { PreferenceKeys.fromJson(l.body) }.getOrNull())
                    is ApiError -> Result.failure(Exception(if (l.authExpired) "auth_expired" else l.message))
                }
            }
            else -> {
                val path = "/config?node=" + URLEncoder.encode(nodeId, "UTF-8")
                return when (val json = ApiClient.get(path)) {
                    is ApiSuccess -> {
                        val body = json.body
                        val server = body.getAsJsonObject("server")
                        // A missing server object or a non-primitive id gives null, which never
                        // equals nodeId, so such replies also fail.
                        val returnedId = (server?.get("id") as? JsonPrimitive)?.asString
                        if (returnedId != nodeId) {
                            Result.failure(Exception("SPARE_NOT_OFFERED"))
                        } else {
                            // The raw body is saved before parsing, so it stays stored even when
                            // no usable entries come out of it.
                            PreferenceStore.putString("vpn_lkg_spare", body.toString())
                            val collection = runCatching { ProtocolSet.parse(body) }.getOrNull()
                            val filtered = collection?.filter {
                                val key = it.key
                                key != null && !key.isBlank()
                            }
                            // A parse failure and a set where every key is blank both end as
                            // CONFIG_NOT_READY.
                            if (filtered == null || filtered.isEmpty()) {
                                Result.failure(Exception("CONFIG_NOT_READY"))
                            } else {
                                Result.success(filtered)
                            }
                        }
                    }
                    is ApiError -> {
                        val str = json.message
                        val code = json.status
                        if (code == -1) {
                            // Status -1 sets the shared network-error flag before the fallback
                            // decision, whatever that decision is.
                            NodeConfigCache.networkErrorSeen = true
                        }
                        // Statuses -1, 502, 503 and 504 fall back to the cached config unless auth
                        // expired.
                        if (ConfigCachePolicy.allowsFallback(code, json.authExpired)) {
                            val cached = NodeConfigCache.cachedConfig(nodeId)
                            // If nothing is cached, the API's own error message is passed on.
                            if (cached == null) Result.failure(Exception(str)) else Result.success(cached)
                        } else {
                            // When fallback is refused, the stored body is discarded so it can't
                            // be reused later.
                            PreferenceStore.remove("vpn_lkg_spare")
                            Result.failure(Exception(str))
                        }
                    }
                }
            }
        }
    }
}
