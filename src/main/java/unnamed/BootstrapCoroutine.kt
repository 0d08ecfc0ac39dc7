package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant

// LEFT OUT until what these three hand on to is known: the build's BackgroundTask has no (arity, completion, kind)
// form (its kind 2 is the SNI probe), UploadFunction is not in the first commit (ContextSwitcher.runOn(IODispatcher, …)
// would be withContext(Dispatchers.IO, …)), SuspendCallWrapper and ResultValue are Kotlin stdlib copies still out,
// and no ListUtils.awaitResult is shown.
// Nothing in the first commit calls these three.
// public suspend fun runBootstrapBlock(kind: Byte) {
//    ContextSwitcher.runOn(IODispatcher, BackgroundTask(2, null, kind))
// }
//
// public suspend fun fetchResultValue(kind: Byte): Any {
//    val result = ListUtils.awaitResult(SuspendCallWrapper(1, null, kind))
//    return ResultValue(result)
// }
//
// public suspend fun checkDeviceSession() {
//    val enabled = SessionStore.isEnabled()
//    ContextSwitcher.runOn(IODispatcher, UploadFunction(enabled, null))
// }

/** The bootstrap as the device check: DEVICE_OVER_LIMIT gives the device list the paused screen shows. */
internal suspend fun fetchBootstrap(): BootstrapResult? {
   val response = ApiClient.get("/client/bootstrap")

   return when (response) {
      is ApiSuccess -> {
         val data = response.value
         SessionStore.store(data)
         BootstrapSuccess(data)
      }
      is ApiError -> {
         // Only this code carries a device list. Any other error code maps to NotOverLimit.
         if (response.code == "DEVICE_OVER_LIMIT") {
            val dataObj = response.data
            val devices = (dataObj?.get("active_devices") as? JsonArray)?.asJsonArray
            // Non-object items are dropped, and a missing array yields an empty list.
            val deviceList = devices?.asList()?.mapNotNull { item: JsonElement ->
               (item as? JsonObject)?.asJsonObject
            }?.map { device: JsonObject ->
               val id = device.string("id") ?: ""
               // A missing or blank name shows as "—". A missing id becomes an empty string.
               val name = device.string("name")?.ifBlank { null } ?: "—"
               val lastStr = device.string("last_seen_at")
               val lastSeen = lastStr?.let {
                  // An unparseable timestamp gives null instead of failing the list.
                  runCatching { Instant.parse(it) }.getOrNull()
               }
               DeviceEntry(id, name, lastSeen)
            } ?: emptyList<DeviceEntry>()

            val limit = dataObj?.int("device_limit")
            DeviceLimitExceeded(ColituDevicePause(limit, deviceList))
         } else {
            NotOverLimit
         }
      }
      else -> {
         // ApiResponse has no other kind: the compiler's exhaustive-when throw.
         throw NoWhenBranchMatchedException()
      }
   }
}

public suspend fun syncAfterBootstrap() {
   PassportSync.syncPassport(true)
}

/** The JSON node's string and int reads, on gson's object: a string or number member, else null. */
private fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
private fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt
