package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import java.io.ByteArrayOutputStream
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

/**
 * The app's HTTP client for its API. Paths are relative to the API base that [EndpointResolver] gives
 * (the stored endpoint list, last good host first); a connect-level failure moves on to the next base.
 * Calls carry the session's bearer token and device id; a 401 renews the token once and retries.
 */
object ApiClient {
    @JvmField val JSON_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    @JvmField val JSON: MediaType = JSON_TYPE
    @JvmField val mediaType: MediaType = JSON_TYPE

    /** Client for API calls: adds the bearer token (when signed in) and the device id to calls on an API base. */
    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val url = chain.request().url.toString()
            if (EndpointResolver.apiBases().none { url.startsWith("$it/") }) return@addInterceptor chain.proceed(chain.request())
            val b = chain.request().newBuilder()
            AppSession.deviceId()?.let { b.header("X-Device-Id", it) }
            val token = AppSession.currentToken()
            if (token != null && chain.request().header("Authorization") == null) b.header("Authorization", "Bearer $token")
            chain.proceed(b.build())
        }.build()
    @JvmField val client: OkHttpClient = httpClient
    /** Short-timeout client for health probes. */
    @JvmField val statusClient: OkHttpClient = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build()
    /** Client for plain downloads (endpoint lists, manifests). */
    @JvmField val bodyClient: OkHttpClient = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build()

    init {
        // The resolver's probes: health (MultiCaseFunction kind 15, the status client) and the endpoint
        // list's body (kind 16, at most 256 KiB).
        EndpointResolver.healthCallback = MultiCaseFunction(15.toByte())
        EndpointResolver.refreshCallback = MultiCaseFunction(16.toByte())
    }

    /** When the last probe of the bases before the current one ran (at most one a minute). */
    private val lastProbeBack = java.util.concurrent.atomic.AtomicLong(0L)

    /**
     * While calls go to a later base than the list's first, the earlier bases' /health is probed
     * (BackgroundTask kind 1); a healthy one becomes the last good base again, so calls go back to it.
     */
    private fun probeEarlierBases() {
        val store = EndpointResolver.getConfigStore()
        val current = store.currentHost() ?: return
        if (store.getHostsFor(ResolverState.DEFAULT).firstOrNull() == current) return
        val now = System.currentTimeMillis()
        val last = lastProbeBack.get()
        if (now - last < 60_000L || !lastProbeBack.compareAndSet(last, now)) return
        val probe = BackgroundTask(ResolverState.DEFAULT, EndpointResolver.healthCallback, null, 1.toByte())
        EndpointResolver.scope.launch(block = probe as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Only one token renewal runs at a time. */
    @JvmField val renewLock = Mutex()

    /** A collector that has not taken the last signal yet never makes a newer one get lost for the others. */
    private val expiredFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /** Emits when the session ended because the server refused the tokens. */
    @JvmStatic val authExpired: SharedFlow<Unit> get() = expiredFlow

    /** The API base in use (no trailing slash). */
    @JvmStatic fun baseUrl(): String = EndpointResolver.resolveApiBase().trimEnd('/')

    /** An absolute URL is kept; a path is joined to the API base. */
    @JvmStatic fun resolveUrl(path: String?): String {
        val p = path ?: ""
        if (p.startsWith("http://") || p.startsWith("https://")) return p
        return baseUrl() + (if (p.startsWith("/")) p else "/$p")
    }
    @JvmStatic fun url(path: String?): String = resolveUrl(path)
    @JvmStatic fun buildUrl(path: String?): String = resolveUrl(path)
    @JvmStatic fun endpoint(path: String?): String = resolveUrl(path)

    suspend fun get(path: String, headers: Map<String, String> = emptyMap()): ApiResponse = call("GET", path, null, headers)
    suspend fun post(path: String, body: JsonObject): ApiResponse = call("POST", path, body)
    suspend fun patch(path: String, body: JsonObject): ApiResponse = call("PATCH", path, body)
    suspend fun delete(path: String): ApiResponse = call("DELETE", path, null)
    suspend fun submit(path: String, body: JsonObject): ApiResponse = post(path, body)
    /** GET of a path or an absolute URL. */
    suspend fun fetch(url: String, headers: Map<String, String>? = null): ApiResponse = get(url, headers ?: emptyMap())

    /** POST with a typed result carrying the HTTP status (-1 without an answer). */
    suspend fun postJson(path: String, body: JsonObject): ApiResult<JsonObject> = when (val r = post(path, body)) {
        is ApiSuccess -> ApiResult.Success(r.body, r.status)
        is ApiError -> ApiResult.Error(r.status, r.code)
    }

    private suspend fun call(method: String, path: String, body: JsonObject?, headers: Map<String, String> = emptyMap()): ApiResponse {
        val url = resolveUrl(path)
        val b = Request.Builder().url(url)
        headers.forEach { (k, v) -> b.header(k, v) }
        val rb: RequestBody? = body?.toString()?.toRequestBody(JSON_TYPE)
            ?: if (method == "POST" || method == "PATCH" || method == "PUT") "{}".toRequestBody(JSON_TYPE) else null
        b.method(method, rb)
        return execute(b.build(), url, 0, true)
    }

    /**
     * Runs [request] (whose URL is [url]) and maps the answer. With [auth], an expiring token is renewed
     * first and a 401 renews once and repeats the call ([retry] counts that). A connect failure on an API
     * base moves the call to the next base the resolver lists; the base that answered is remembered.
     */
    suspend fun execute(request: Request, url: String, retry: Int = 0, auth: Boolean = true): ApiResponse =
        exchange(request, url, retry, auth, { ApiError(401, "auth_expired") }, { ApiError(-1, it) }) { map(it) }

    /** GET of a path's raw bytes (with the same auth and failover); null on any failure. */
    suspend fun bytes(path: String): ByteArray? {
        val url = resolveUrl(path)
        return exchange(Request.Builder().url(url).build(), url, 0, true, { null }, { null }) { if (it.isSuccessful) it.body?.bytes() else null }
    }

    private suspend fun <T> exchange(request: Request, url: String, retry: Int, auth: Boolean, expired: () -> T,
                                     failed: (String) -> T, read: (Response) -> T): T = withContext(Dispatchers.IO) {
        if (auth && retry == 0 && AppSession.isAccessExpired() && AppSession.refreshToken() != null) renewToken()
        // The endpoint list is fetched again from its lists' URLs (at most every 6 hours).
        EndpointResolver.maybeRefreshEndpoints()
        probeEarlierBases()
        val bases = EndpointResolver.apiBases()
        val current = bases.firstOrNull { url.startsWith("$it/") || url == it }
        val suffix = current?.let { url.removePrefix(it) }
        val tries = if (current == null) listOf(url) else listOf(url) + bases.dropWhile { it != current }.drop(1).map { it + suffix }
        var lastError: IOException? = null
        for ((i, u) in tries.withIndex()) {
            val req = if (i == 0) request else request.newBuilder().url(u).build()
            val response = try {
                execute(httpClient, req)
            } catch (e: IOException) {
                lastError = e
                if (EndpointResolver.isRetryableError(e)) continue else break
            }
            if (i > 0 && suffix != null) EndpointResolver.rememberBase(u.removeSuffix(suffix))
            if (response.code == 401 && auth && retry == 0 && AppSession.refreshToken() != null) {
                response.close()
                return@withContext when (renewToken()) {
                    RenewResult.Renewed -> exchange(req.newBuilder().removeHeader("Authorization").build(), u, 1, true, expired, failed, read)
                    RenewResult.Rejected -> expired()
                    RenewResult.Failed -> failed("network_error")
                }
            }
            return@withContext response.use(read)
        }
        failed(if (lastError is SocketTimeoutException) "timeout" else "network_error")
    }

    /** Runs a prepared call on [client], blocking; the caller closes the response. */
    @JvmStatic @Throws(IOException::class)
    fun execute(client: OkHttpClient, request: Request): Response = client.newCall(request).execute()

    /** Reads at most [limit] bytes; null when the stream holds more. */
    @JvmStatic fun readLimited(input: InputStream, limit: Long): ByteArray? {
        val out = ByteArrayOutputStream()
        val buf = ByteArray(8192)
        while (true) {
            val n = input.read(buf)
            if (n < 0) return out.toByteArray()
            if (out.size() + n > limit) return null
            out.write(buf, 0, n)
        }
    }

    /**
     * Trades the refresh token for a new pair (POST /auth/refresh). A refused refresh ends the session
     * and emits [authExpired]; a transport failure keeps it. Runs under [renewLock]; a renewal that
     * finished while this one waited counts as done.
     */
    suspend fun renewToken(): RenewResult {
        val before = AppSession.currentToken()
        return renewLock.withLock {
            if (AppSession.currentToken() != before && AppSession.currentToken() != null) return@withLock RenewResult.Renewed
            val refresh = AppSession.refreshToken() ?: return@withLock RenewResult.Rejected
            val body = JsonObject().apply { addProperty("refresh_token", refresh); addProperty("device_id", AppSession.deviceId()) }
            val url = resolveUrl("/auth/refresh")
            val req = Request.Builder().url(url).post(body.toString().toRequestBody(JSON_TYPE)).build()
            when (val r = execute(req, url, 1, false)) {
                is ApiSuccess -> {
                    val tokens = AuthResponse(r.body.str("access_token"), r.body.str("refresh_token"), r.body.str("token_type"),
                        r.body.get("expires_in")?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() })
                    if (tokens.tokenType == "Bearer" && (tokens.expiresIn ?: 0) > 0 && AppSession.store(tokens)) RenewResult.Renewed
                    else RenewResult.Failed
                }
                is ApiError -> if (r.status == -1 || r.status >= 500) RenewResult.Failed else {
                    AppSession.reset()
                    expiredFlow.tryEmit(Unit)
                    RenewResult.Rejected
                }
            }
        }
    }

    private fun map(response: Response): ApiResponse {
        val status = response.code
        val text = response.body?.string().orEmpty()
        val json = if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text) }.getOrNull()
        if (response.isSuccessful || status == 304) {
            if (json == null || !json.isJsonObject) return ApiError(status, "parse_error")
            return ApiSuccess(status, json.asJsonObject, response.header("ETag"), text, response.headers)
        }
        val obj = json?.takeIf { it.isJsonObject }?.asJsonObject
        val err = obj?.get("error")
        val code = when {
            err != null && err.isJsonPrimitive -> err.asString
            err != null && err.isJsonObject -> err.asJsonObject.str("code")
            else -> null
        } ?: when (status) {
            401 -> "auth_expired"
            429 -> "rate_limited"
            in 500..599 -> "server_unavailable"
            else -> "invalid_response"
        }
        val data = (obj?.get("data") ?: err?.takeIf { it.isJsonObject }?.asJsonObject?.get("data"))?.takeIf { it.isJsonObject }?.asJsonObject
        return ApiError(status, code, data)
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
}
