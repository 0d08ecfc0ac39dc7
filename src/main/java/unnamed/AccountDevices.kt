/*
 * Wraps the API's device endpoints in Result values for the account screens. listDevices reads GET
 * /devices and turns each live entry into a ConfigItem, marking the one whose id equals the
 * session's device id as current and flagging any that carries a suspended_at. revokeDevice and
 * activateDevice put the URL-encoded id into the path, and getDeviceId activates the session's own
 * device. Any API error becomes a failure whose message is the error code.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account's devices: AppClient's listDevices, revokeDevice, activateDevice and getDeviceId
 * moved word for word (AppClient hands on to them), with the
 * JSON names renamed to gson's.
 */
object AccountDevices {

    @JvmStatic
    suspend fun listDevices(): Result<List<ConfigItem>> {
        val apiCall = ApiClient.get("/devices")
        return when (apiCall) {
            is ApiSuccess -> {
                val obj = apiCall.body!!
                // A missing or non-array data field gives an empty list, not a failure.
                val data = if (obj.has("data") && obj.get("data") is JsonArray) obj.getAsJsonArray("data") else null
                val items = data?.let { array ->
                    val list = mutableListOf<ConfigItem>()
                    array.forEach { element ->
                        val entry = element as JsonElement
                        if (entry !is JsonObject) return@forEach
                        // Devices with a non-null revocation time are skipped
                        val revokedAt = entry.asJsonObject.get("revoked_at")
                        if (revokedAt != null && revokedAt !is JsonNull) return@forEach

                        val device = entry.asJsonObject
                        // When the session has no device id, the comparison below is never true,
                        // so no entry is marked current.
                        val currentId = AppSession.deviceId()
                        // Entries whose id or name is missing, not a string or blank are dropped
                        // without failing the whole list.
                        val id = device.str("id") ?: return@forEach
                        val name = device.str("name") ?: return@forEach
                        list.add(
                            ConfigItem(
                                id, name,
                                id == currentId,
                                device.str("last_seen_at"),
                                device.str("platform"),
                                device.str("suspended_at") != null
                            )
                        )
                    }
                    list
                }
                Result.success(items ?: emptyList())
            }
            is ApiError -> Result.failure(Exception(apiCall.error))
        }
    }

    @JvmStatic
    suspend fun revokeDevice(s: String): Result<Unit> {
        // Encoding keeps the id inside one path segment; for example, "a/b c" becomes "a%2Fb+c".
        val encoded = URLEncoder.encode(s, "UTF-8")
        val path = "/devices/$encoded"
        val call = withContext(Dispatchers.IO) { ApiClient.delete(path) }
        return when (call) {
            is ApiSuccess -> Result.success(Unit)
            is ApiError -> if (call.error == "DEVICE_NOT_FOUND") {
                // A device the server no longer knows counts as removed, so removing it twice
                // still succeeds.
                Result.success(Unit)
            } else {
                Result.failure(Exception(call.error))
            }
        }
    }

    @JvmStatic
    suspend fun activateDevice(s: String): Result<Unit> {
        val encoded = URLEncoder.encode(s, "UTF-8")
        val call = ApiClient.post("/devices/$encoded/activate", JsonObject())
        return when (call) {
            is ApiSuccess -> Result.success(Unit)
            is ApiError -> Result.failure(Exception(call.error))
        }
    }

    @JvmStatic
    suspend fun getDeviceId(): Result<Unit> {
        // Without a stored device id, this fails with DEVICE_REQUIRED before any request is sent.
        val s = AppSession.deviceId() ?: return Result.failure(Exception("DEVICE_REQUIRED"))
        return activateDevice(s)
    }

    // A string field, null when missing, not a string or blank (AppClient's str outline).
    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
}
