/*
 * Builds device records from Gson objects, returning null when id or name is missing or blank, and
 * flags the device whose id matches the caller's current device id.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

data class ColituDevice(
    val id: String,
    val name: String,
    val current: Boolean,
    val lastActiveAt: String?,
    val platform: String? = null,
) {
    companion object {
        fun fromJson(json: JsonObject, currentDeviceId: String? = null): ColituDevice? {
            val id = json.tryString("id") ?: return null
            val name = json.tryString("name") ?: return null
            // A null currentDeviceId leaves current false because id is non-null here;
            // lastActiveAt comes from the last_seen_at key.
            return ColituDevice(
                id = id,
                name = name,
                current = id == currentDeviceId,
                lastActiveAt = json.tryString("last_seen_at"),
                platform = json.tryString("platform"),
            )
        }
    }
}
