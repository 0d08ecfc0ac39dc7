package unnamed

import java.util.UUID

/**
 * The signed-in session: access and refresh tokens with their expiry, and this install's device id.
 * Tokens live in [PreferenceStore] under "access_token" / "refresh_token" (where the app's readers look).
 */
object AppSession {
    private const val ACCESS = "access_token"
    private const val REFRESH = "refresh_token"
    private const val EXPIRES_AT = "access_expires_at"
    private const val DEVICE = "device_id"

    /** The access token, or null when signed out. */
    @JvmStatic fun currentToken(): String? = PreferenceStore.getString(ACCESS)?.takeIf { it.isNotBlank() }

    @JvmStatic fun refreshToken(): String? = PreferenceStore.getString(REFRESH)?.takeIf { it.isNotBlank() }

    /** True while an access token is held. */
    @JvmStatic fun isSignedIn(): Boolean = currentToken() != null

    @JvmStatic fun hasUserSession(): Boolean = isSignedIn()

    /** Signed in with a device id, so calls that need both may go out. */
    @JvmStatic fun isReady(): Boolean = isSignedIn() && deviceId() != null

    /** A session survives a restart when it can be renewed: a refresh token is held. */
    @JvmStatic fun isReusable(): Boolean = refreshToken() != null

    /** True when the access token's expiry (ms since epoch) has passed; a token without expiry never expires here. */
    @JvmStatic fun isAccessExpired(now: Long = System.currentTimeMillis()): Boolean {
        val at = PreferenceStore.getString(EXPIRES_AT)?.toLongOrNull() ?: return false
        return now >= at
    }

    /** This install's device id, made once and kept across sign-outs. */
    @JvmStatic fun deviceId(): String? {
        PreferenceStore.getString(DEVICE)?.takeIf { it.isNotBlank() }?.let { return it }
        synchronized(this) {
            PreferenceStore.getString(DEVICE)?.takeIf { it.isNotBlank() }?.let { return it }
            val id = UUID.randomUUID().toString()
            PreferenceStore.putString(DEVICE, id)
            return id
        }
    }

    @JvmStatic fun getDeviceId(): String? = deviceId()

    /** Stores a token pair; [expiresInSeconds] counts from now. */
    @JvmStatic fun store(access: String, refresh: String, expiresInSeconds: Long) {
        PreferenceStore.putString(ACCESS, access)
        PreferenceStore.putString(REFRESH, refresh)
        PreferenceStore.putString(EXPIRES_AT, (System.currentTimeMillis() + expiresInSeconds * 1000L).toString())
    }

    /** Stores a parsed token response; false when it is incomplete. */
    @JvmStatic fun store(response: AuthResponse): Boolean {
        val access = response.accessToken ?: return false
        val refresh = response.refreshToken ?: return false
        store(access, refresh, response.expiresIn ?: return false)
        return true
    }

    /** Signs out locally: tokens go, the device id stays. */
    fun reset() {
        PreferenceStore.remove(ACCESS)
        PreferenceStore.remove(REFRESH)
        PreferenceStore.remove(EXPIRES_AT)
    }
}
