/*
 * Posts the rotation interval and the country list, mapped through PreferenceKeys.keysOf, to
 * "/me/rotation", and returns the parsed response as a Result. NetworkCheckJob runs a TCP
 * reachability probe on the IO dispatcher.
 */
package unnamed

import android.net.Network
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RotationSyncJob(
    private val intervalSeconds: Int,
    private val countries: List<String>,
) {
    suspend fun invoke() = run {
        val request = JsonObject()
        request.addProperty("interval_seconds", intervalSeconds)
        val countryArray = JsonArray()
        for (country in PreferenceKeys.keysOf(countries)) {
            countryArray.add(country)
        }
        request.add("countries", countryArray)

        // A parse failure is replaced by "parse_error", dropping the original exception. An
        // expired session becomes "auth_expired", and any other API error carries the server's
        // message.
        when (val response = ApiClient.post("/me/rotation", request)) {
            is ApiSuccess -> runCatching { PreferenceKeys.fromJson(response.value) }
                .let { if (it.isFailure) Result.failure(Exception("parse_error")) else it }
            is ApiError -> Result.failure(Exception(if (response.expired) "auth_expired" else response.message))
        }
    }
}

class NetworkCheckJob(
    private val host: String,
    private val port: Int,
    private val network: Network,
) {
    suspend fun invoke() = withContext(Dispatchers.IO, TcpReachabilityProbe(host, port, network, null) as suspend CoroutineScope.() -> Boolean)
}
