package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

/** One connect candidate of a server: its transport ([protocolType]) and the core config ([rawConfig]). */
data class ColituVpnConfig(
    val key: String,
    val protocolType: String,
    val rawConfig: String?,
    val serverId: String?,
) {
    companion object {
        /** Null without a key. */
        fun fromJson(json: JsonObject, serverId: String?): ColituVpnConfig? {
            val key = str(json, "key") ?: return null
            return ColituVpnConfig(key, str(json, "protocol") ?: key, str(json, "vpn_config"), serverId)
        }
    }
}
