package com.belvetec.ang.colitu.api

import com.belvetec.ang.colitu.data.ColituAuthResponse
import unnamed.AppSession

/** The Kotlin layer's view of [AppSession]: the same tokens and device id. */
object ColituTokenManager {
    val deviceId: String? get() = AppSession.deviceId()
    val isSignedIn: Boolean get() = AppSession.isSignedIn()

    /** Keeps a complete token response; false for an incomplete one. */
    internal fun store(response: ColituAuthResponse): Boolean {
        val access = response.accessToken ?: return false
        AppSession.store(access, response.refreshToken ?: return false, response.expiresIn ?: return false)
        return true
    }

    /** Drops the tokens; the device id stays. */
    fun clear() = AppSession.reset()
}
