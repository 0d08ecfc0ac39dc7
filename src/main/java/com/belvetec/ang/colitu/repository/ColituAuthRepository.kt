package com.belvetec.ang.colitu.repository

import android.os.Build
import com.belvetec.ang.colitu.api.ColituApiClient
import com.belvetec.ang.colitu.api.ColituApiClient.ApiResult
import com.belvetec.ang.colitu.api.ColituTokenManager
import com.belvetec.ang.colitu.data.ColituAuthResponse
import com.belvetec.ang.colitu.data.ColituUser
import com.google.gson.JsonObject
import unnamed.CodedException
import unnamed.LinkRequest
import unnamed.SessionStore
import unnamed.SettingsFlow

/**
 * Sign-in and account calls. Paths: POST /auth/register, /auth/login, /auth/mfa/login, /auth/logout,
 * /auth/email/send-code, /auth/email/verify, /auth/password/reset/request, /auth/password/reset/confirm,
 * /auth/tv-link/start|redeem|approve|deny, /me/capabilities; GET /me, /auth/email/status, /auth/tv-link/poll.
 * Failures carry the server's error code as their message.
 */
object ColituAuthRepository {
    /** The challenge token of a sign-in that asked for a two-factor code (error MFA_REQUIRED). */
    @Volatile var mfaToken: String? = null

    /** How long the server keeps [mfaToken] (its expires_in, in seconds); null when it gave none. */
    @Volatile var mfaExpiresIn: Long? = null

    /** A TV link in progress: the code to show, the token to poll with, and the timing. */
    data class TvLinkStart(val code: String, val pollToken: String, val intervalSeconds: Long, val expiresInSeconds: Long, val linkUrl: String?)


    suspend fun login(email: String, password: String): Result<ColituUser> =
        signIn("/auth/login", credentials(email, password))

    /** Sends the invite code a deep link saved (or the register form holds), which is then used up. */
    suspend fun register(email: String, password: String): Result<ColituUser> {
        val body = credentials(email, password)
        (SessionStore.savedValue.value as String?)?.let { body.addProperty("invite_code", it) }
        return signIn("/auth/register", body).onSuccess { SettingsFlow.saveCode(null) }
    }

    /** Completes a sign-in that answered MFA_REQUIRED, with the code from the authenticator or mail. */
    suspend fun mfaLogin(code: String): Result<ColituUser> {
        val token = mfaToken ?: return Result.failure(Exception("MFA_TOKEN_EXPIRED"))
        val result = signIn("/auth/mfa/login", JsonObject().apply { addProperty("mfa_token", token); addProperty("code", code.trim()) })
        if (result.isSuccess) mfaToken = null
        return result
    }

    suspend fun fetchMe(): ColituUser = when (val r = ColituApiClient.get("/me")) {
        is ApiResult.Success -> userOf(r.data as JsonObject)
        is ApiResult.Error -> throw Exception(r.message)
    }

    /** Tells the server what this device can run; throws on failure. */
    suspend fun refreshDeviceCapabilities() {
        val body = JsonObject().apply {
            addProperty("platform", "android")
            addProperty("sdk_int", Build.VERSION.SDK_INT)
            addProperty("device_caps_version", 4032300)
        }
        val r = ColituApiClient.post("/me/capabilities", body)
        if (r is ApiResult.Error) throw Exception(r.message)
    }

    suspend fun sendVerificationCode(): Result<Unit> = unit(ColituApiClient.post("/auth/email/send-code"))

    suspend fun verifyEmail(digits: String): Result<ColituUser> =
        user(ColituApiClient.post("/auth/email/verify", JsonObject().apply { addProperty("code", digits.trim()) }))

    /** Succeeds once the address was verified elsewhere (e.g. by the link in the mail); EMAIL_NOT_VERIFIED otherwise. */
    suspend fun tryCompleteVerification(): Result<ColituUser> = when (val r = ColituApiClient.get("/auth/email/status")) {
        is ApiResult.Success -> {
            val o = r.data as JsonObject
            if (o.get("verified")?.takeIf { it.isJsonPrimitive }?.asBoolean == true) Result.success(userOf(o))
            else Result.failure(Exception("EMAIL_NOT_VERIFIED"))
        }
        is ApiResult.Error -> Result.failure(Exception(r.message))
    }

    /** Ends the session on the server (failures ignored) and drops the local tokens. */
    suspend fun logout() {
        runCatching { ColituApiClient.post("/auth/logout") }
        ColituTokenManager.clear()
    }

    suspend fun requestPasswordReset(email: String): Result<Unit> =
        unit(ColituApiClient.postPublic("/auth/password/reset/request", JsonObject().apply { addProperty("email", email.trim()) }))

    suspend fun confirmPasswordReset(email: String, code: String, password: String): Result<Unit> =
        unit(ColituApiClient.postPublic("/auth/password/reset/confirm", JsonObject().apply {
            addProperty("email", email.trim()); addProperty("code", code.trim()); addProperty("password", password)
        }))

    /** TV side: asks for a link code to show. */
    suspend fun startTvLink(): Result<TvLinkStart> {
        val body = JsonObject().apply {
            addProperty("device_id", ColituTokenManager.deviceId)
            addProperty("device_name", Build.MODEL)
            addProperty("platform", "android_tv")
        }
        return when (val r = ColituApiClient.postPublic("/auth/tv-link/start", body)) {
            is ApiResult.Success -> runCatching {
                val o = r.data as JsonObject
                TvLinkStart(o["code"].asString, o["poll_token"].asString, o["interval_seconds"].asLong,
                    o["expires_in_seconds"].asLong, o["link_url"]?.asString)
            }
            is ApiResult.Error -> Result.failure(Exception(r.message))
        }
    }

    /**
     * TV side: one poll. Gives "pending", "denied", "expired" or "completed"; on "completed" the tokens
     * are stored, so the TV is signed in.
     */
    suspend fun pollTvLink(pollToken: String): Result<String> =
        when (val r = ColituApiClient.get("/auth/tv-link/poll?token=" + java.net.URLEncoder.encode(pollToken, "UTF-8"))) {
            is ApiResult.Success -> {
                val o = r.data as JsonObject
                val status = o["status"]?.asString ?: "pending"
                if (status == "completed") {
                    val tokens = o["tokens"]?.takeIf { it.isJsonObject }?.asJsonObject
                    if (tokens == null || !ColituTokenManager.store(ColituAuthResponse.fromJson(tokens))) Result.failure(Exception("invalid_response"))
                    else Result.success(status)
                } else Result.success(status)
            }
            is ApiResult.Error -> Result.failure(Exception(r.message))
        }

    /** Phone side: looks up a code read from the TV. */
    suspend fun redeemLink(code: String): Result<LinkRequest> =
        when (val r = ColituApiClient.post("/auth/tv-link/redeem", JsonObject().apply { addProperty("code", code.trim().uppercase()) })) {
            is ApiResult.Success -> runCatching {
                val o = r.data as JsonObject
                fun s(k: String) = o[k]?.takeIf { it.isJsonPrimitive }?.asString
                LinkRequest(s("code")!!, s("name") ?: "", s("platform") ?: "", s("from"), s("here"), s("reauth_type"),
                    o["warn_on_mismatch"]?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false)
            }
            is ApiResult.Error -> Result.failure(Exception(r.message))
        }

    /** Phone side: approves the link; [mfaCode] answers a re-auth request (REAUTH_REQUIRED). */
    suspend fun approveLink(code: String, mfaCode: String? = null): Result<Unit> =
        unit(ColituApiClient.post("/auth/tv-link/approve", JsonObject().apply {
            addProperty("code", code.trim().uppercase())
            if (mfaCode != null) addProperty("code_2fa", mfaCode.trim())
        }))

    suspend fun denyLink(code: String): Result<Unit> =
        unit(ColituApiClient.post("/auth/tv-link/deny", JsonObject().apply { addProperty("code", code.trim().uppercase()) }))

    private fun credentials(email: String, password: String) = JsonObject().apply {
        addProperty("email", email)
        addProperty("password", password)
        addProperty("device_id", ColituTokenManager.deviceId)
        addProperty("device_name", Build.MODEL)
        addProperty("platform", "android")
    }

    /** Posts credentials; a complete token answer is stored and its user returned. */
    private suspend fun signIn(path: String, body: JsonObject): Result<ColituUser> =
        when (val r = ColituApiClient.postPublic(path, body)) {
            is ApiResult.Success -> {
                val o = r.data as JsonObject
                if (!ColituTokenManager.store(ColituAuthResponse.fromJson(o))) Result.failure(Exception("invalid_response"))
                else Result.success(userOf(o))
            }
            is ApiResult.Error -> {
                if (r.message == "MFA_REQUIRED") {
                    mfaToken = r.data?.get("mfa_token")?.takeIf { it.isJsonPrimitive }?.asString
                    mfaExpiresIn = r.data?.get("expires_in")?.takeIf { it.isJsonPrimitive }?.asLong
                }
                val left = r.data?.get("attempts_left")?.takeIf { it.isJsonPrimitive }?.asInt
                Result.failure(if (left != null) CodedException(r.message, left) else Exception(r.message))
            }
        }

    private fun unit(r: ApiResult): Result<Unit> = when (r) {
        is ApiResult.Success -> Result.success(Unit)
        is ApiResult.Error -> Result.failure(Exception(r.message))
    }

    private fun user(r: ApiResult): Result<ColituUser> = when (r) {
        is ApiResult.Success -> Result.success(userOf(r.data as JsonObject))
        is ApiResult.Error -> Result.failure(Exception(r.message))
    }

    /** Reads {user:{...}} (or a bare user object). */
    private fun userOf(o: JsonObject): ColituUser {
        val u = o["user"]?.takeIf { it.isJsonObject }?.asJsonObject ?: o
        fun s(k: String) = u[k]?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
        return ColituUser(
            id = s("id") ?: "",
            name = s("name") ?: "",
            email = s("email") ?: "",
            phone = s("phone"),
            plan = s("plan") ?: "inactive",
            entitlementStatus = s("entitlement_status") ?: "inactive",
            deviceLimit = s("device_limit")?.toIntOrNull() ?: 1,
            expiresAt = s("expires_at"),
            trafficUsedBytes = s("traffic_used_bytes")?.toLongOrNull() ?: 0L,
            trafficLimitBytes = s("traffic_limit_bytes")?.toLongOrNull(),
        )
    }
}
