/*
 * Builds a ColituBillingMethod from one JSON object, returning null instead of throwing when a
 * required field is absent or the entry is unusable.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

internal data class ColituBillingMethod(
    val key: String,
    val displayName: String,
    val commissionBps: Int,
    val supportsOneTime: Boolean
) {
    companion object {
        fun fromJson(json: JsonObject): ColituBillingMethod? {
            val key = json.tryString("key") ?: return null
            val displayName = json.tryString("display_name") ?: return null
            val commissionBps = json.tryInt("commission_bps") ?: return null
            val supportsOneTime = json.tryBool("supports_one_time") ?: return null
            val enabled = json.tryBool("enabled")
            // Only entries with enabled set to true and a commission of 0 to 9999 basis points
            // pass, so a missing enabled flag or 10000 bps rejects the entry.
            if (enabled != true || commissionBps < 0 || commissionBps >= 10000) {
                return null
            }
            return ColituBillingMethod(key, displayName, commissionBps, supportsOneTime)
        }
    }
}
