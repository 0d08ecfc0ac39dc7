/*
 * Turns a token JSON object into ColituAuthResponse, where either all four fields are set or all
 * are null, so a null accessToken marks a rejected response.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

internal data class ColituAuthResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val tokenType: String?,
    val expiresIn: Long?
) {
    companion object {
        fun fromJson(json: JsonObject): ColituAuthResponse {
            val accessToken = json.string("access_token")
            val refreshToken = json.string("refresh_token")
            val tokenType = json.string("token_type")
            // runCatching turns a non-numeric primitive such as "soon" into a null expiry instead
            // of an exception.
            val expiresIn = if (json.has("expires_in") && json["expires_in"].isJsonPrimitive) {
                runCatching { json["expires_in"].asLong }.getOrNull()
            } else {
                null
            }
            // Token type must equal "Bearer" exactly and expiry must be positive, so "expires_in":
            // 0 yields the all-null instance.
            if (accessToken == null || refreshToken == null || tokenType != "Bearer" || expiresIn == null || expiresIn <= 0L) {
                return ColituAuthResponse(null, null, null, null)
            }
            return ColituAuthResponse(accessToken, refreshToken, tokenType, expiresIn)
        }

        private fun JsonObject.string(key: String): String? =
            if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
                get(key).asString.takeIf { it.isNotBlank() }
            } else {
                null
            }
    }
}
