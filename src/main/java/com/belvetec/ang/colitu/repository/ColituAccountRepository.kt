/*
 * Turns the device calls of ColituApiClient into Kotlin Result values, where an API error becomes
 * a failure carrying its message. Listing reads the response's "data" array into ColituDevice
 * objects. Disconnecting deletes the device and clears ColituTokenManager if it was this one.
 */
package com.belvetec.ang.colitu.repository

import com.google.gson.JsonObject
import com.belvetec.ang.colitu.api.ColituApiClient
import com.belvetec.ang.colitu.api.ColituTokenManager
import com.belvetec.ang.colitu.data.ColituDevice
import java.net.URLEncoder

object ColituAccountRepository {

    suspend fun fetchDevices(): Result<List<ColituDevice>> {
        return when (val result = ColituApiClient.get("/devices")) {
            is ColituApiClient.ApiResult.Success -> {
                val obj = result.data as JsonObject
                // A missing or non-array "data" gives an empty list, and non-object elements are
                // dropped.
                val devices = obj.takeIf { it.has("data") && it["data"].isJsonArray }
                    ?.getAsJsonArray("data")
                    ?.mapNotNull { elem ->
                        if (elem.isJsonObject) ColituDevice.fromJson(elem.asJsonObject, ColituTokenManager.deviceId) else null
                    } ?: emptyList()
                Result.success(devices)
            }

            is ColituApiClient.ApiResult.Error -> Result.failure(Exception(result.message))
        }
    }

    suspend fun disconnectDevice(deviceId: String): Result<Unit> {
        return when (val result = ColituApiClient.delete("/devices/${deviceId.encode()}")) {
            is ColituApiClient.ApiResult.Success -> {
                // Only the current device's removal clears the token manager.
                if (deviceId == ColituTokenManager.deviceId) {
                    ColituTokenManager.clear()
                }
                Result.success(Unit)
            }

            is ColituApiClient.ApiResult.Error -> Result.failure(Exception(result.message))
        }
    }

    /**
     * Keeps characters such as "/" in an id from splitting the request path.
     */
    private fun String.encode(): String = URLEncoder.encode(this, "UTF-8")
}
