package unnamed

import java.time.Instant

public suspend fun runBootstrapBlock(kind: Byte) {
   ContextSwitcher.runOn(IODispatcher, BackgroundTask(2, null, kind))
}

public suspend fun fetchResultValue(kind: Byte): Any {
   val result = ListUtils.awaitResult(SuspendCallWrapper(1, null, kind))
   return ResultValue(result)
}

public suspend fun checkDeviceSession() {
   val enabled = SessionStore.isEnabled()
   ContextSwitcher.runOn(IODispatcher, UploadFunction(enabled, null))
}

private suspend fun fetchBootstrap(): Any? {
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
            val devices = (dataObj?.get("active_devices") as? JsonArrayNode)?.asArray()
            // Non-object items are dropped, and a missing array yields an empty list.
            val deviceList = devices?.items?.mapNotNull { item: JsonNode ->
               (item as? JsonObjectNode)?.asObject()
            }?.map { device: JsonObjectNode ->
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
            DeviceLimitExceeded(DeviceLimitInfo(limit, deviceList))
         } else {
            NotOverLimit
         }
      }
      else -> {
         // Any other response is reported and yields null.
         Diagnostics.report()
         null
      }
   }
}

public suspend fun syncAfterBootstrap() {
   PassportSync.syncPassport(true)
}
