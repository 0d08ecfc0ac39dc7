package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import kotlin.coroutines.Continuation

/**
 * The fetch SuspendTask kind 10 runs on the IO dispatcher: a GET of [path] on the API base through
 * ApiClient (its failover and, with [auth], the token's renewal); the answer as an ApiResponse.
 */
class ConfigFetch(private val path: String, private val auth: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val url = ApiClient.resolveUrl(path)
        return ApiClient.execute(Request.Builder().url(url).build(), url, 0, auth)
    }
}
