package com.belvetec.ang.colitu.api

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ApiClient
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiSuccess

/**
 * The Kotlin layer's door to the app's HTTP client: every call goes through [ApiClient] (same base, tokens,
 * renewal and failover) and its answer is handed back as [ApiResult].
 */
object ColituApiClient {
    sealed class ApiResult {
        /** [data] is the JSON object the server sent. */
        data class Success(val data: Any, val status: Int) : ApiResult()
        /** [message] is the error code the app maps to text; [status] is -1 without an HTTP answer. */
        data class Error(val message: String, val status: Int, val data: JsonObject? = null) : ApiResult()
    }

    suspend fun get(path: String): ApiResult = wrap(ApiClient.get(path))
    suspend fun post(path: String, body: JsonObject = JsonObject()): ApiResult = wrap(ApiClient.post(path, body))
    suspend fun put(path: String, body: JsonObject): ApiResult {
        val url = ApiClient.resolveUrl(path)
        val request = Request.Builder().url(url).put(body.toString().toRequestBody(ApiClient.JSON_TYPE)).build()
        return wrap(ApiClient.execute(request, url))
    }
    suspend fun delete(path: String): ApiResult = wrap(ApiClient.delete(path))

    /** POST without the session's renewal (sign-in calls), so a 401 comes back as the server's own error. */
    suspend fun postPublic(path: String, body: JsonObject): ApiResult {
        val url = ApiClient.resolveUrl(path)
        val request = Request.Builder().url(url).post(body.toString().toRequestBody(ApiClient.JSON_TYPE)).build()
        return wrap(ApiClient.execute(request, url, 0, false))
    }

    /** POST of a multipart body (a JSON "payload" part and "file" parts). */
    suspend fun postMultipart(path: String, body: MultipartBody): ApiResult {
        val url = ApiClient.resolveUrl(path)
        return wrap(ApiClient.execute(Request.Builder().url(url).post(body).build(), url))
    }

    /** Raw bytes of a path; null on any failure. */
    suspend fun bytes(path: String): ByteArray? = ApiClient.bytes(path)

    private fun wrap(r: ApiResponse): ApiResult = when (r) {
        is ApiSuccess -> ApiResult.Success(r.body, r.status)
        is ApiError -> ApiResult.Error(r.code, r.status, r.data)
    }
}
