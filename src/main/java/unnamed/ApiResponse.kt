package unnamed

import com.google.gson.JsonObject
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf

/** The outcome of one API call: [ApiSuccess] or [ApiError]. */
sealed class ApiResponse

/**
 * A 2xx (or 304) answer; [body] is the JSON object the server sent (empty for 204/304), [text] the body's
 * text as it came, [headers] the response's headers.
 */
class ApiSuccess(
    @JvmField val status: Int,
    @JvmField val body: JsonObject,
    @JvmField val etag: String? = null,
    @JvmField val text: String? = null,
    @JvmField val headers: Headers = headersOf(),
) : ApiResponse() {
    val code: Int get() = status
    val value: JsonObject get() = body
    val data: JsonObject get() = body
    val json: JsonObject get() = body
}

/**
 * A failed call. [status] is the HTTP status, or -1 when no HTTP answer came. [code] is the server's
 * error code (e.g. "DEVICE_OVER_LIMIT") or a transport code: network_error, timeout, server_unavailable,
 * rate_limited, auth_expired, parse_error. [data] is the error payload's "data" object, if any.
 */
class ApiError(
    @JvmField val status: Int,
    @JvmField val code: String,
    @JvmField val data: JsonObject? = null,
) : ApiResponse() {
    /** The message the app maps to text: the error code itself. */
    val message: String get() = code
    val error: String get() = code
    val statusCode: Int get() = status
    /** The session could not be renewed; the caller must sign in again. */
    val authExpired: Boolean get() = code == "auth_expired"
    val expired: Boolean get() = authExpired
    val isNetworkError: Boolean get() = status == -1
}

/** The typed result of [ApiClient.postJson]: [code] is the HTTP status, or -1 without an answer. */
sealed class ApiResult<out T> {
    class Success<T>(@JvmField val data: T, @JvmField val code: Int) : ApiResult<T>()
    class Error(@JvmField val code: Int, @JvmField val message: String) : ApiResult<Nothing>()
}

/** The outcome of [ApiClient.renewToken]. */
enum class RenewResult { Renewed, Rejected, Failed }
