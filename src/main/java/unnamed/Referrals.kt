/*
 * Loads the account's referral programme from GET /referral and keeps the last parsed result in
 * memory for reuse. getCachedReferral returns the stored ReferralInfo while it is fresh, and
 * otherwise calls fetchReferral. fetchReferral parses the body and updates the cached value and
 * its time together, and only on success.
 */
package unnamed

import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * The referral programme: AppClient's getCachedReferral and fetchReferral moved word for word
 * (AppClient hands on to them), with the JSON names renamed to
 * gson's and Strings.optString/optInt to the small readers at the end.
 */
object Referrals {
    @JvmStatic
    var cachedReferral: ReferralInfo? = null

    @JvmStatic
    var cachedReferralTime: Long = 0L

    @JvmStatic
    suspend fun getCachedReferral(): Result<ReferralInfo> {
        // Cached referral data is reused for ten minutes
        val cached = cachedReferral
        // The stored result is fresh while it is under 600000 ms old: a result stored at t is
        // returned at t+599999, and a new request is made at t+600000.
        if (cached != null && System.currentTimeMillis() - cachedReferralTime < 600000L) {
            return Result.success(cached)
        }
        return fetchReferral()
    }

    @JvmStatic
    suspend fun fetchReferral(): Result<ReferralInfo> {
        return when (val call = ApiClient.get("/referral")) {
            is ApiSuccess -> {
                val obj = call.body ?: return Result.failure(Exception("invalid_response"))
                // The fields may sit under an object named "data" or at the top level. A "data"
                // that is null, an array or a string makes the top level be read.
                val dataObj = if (obj.has("data")) {
                    val elem = obj.get("data")
                    if (elem is JsonObject) obj.getAsJsonObject("data") else obj
                } else obj

                // A missing, non-primitive or blank link fails the whole load with
                // invalid_response, and the cache is left as it was.
                val referralUrl = optString(dataObj, "link")
                    ?: return Result.failure(Exception("invalid_response"))
                if (referralUrl.isBlank()) return Result.failure(Exception("invalid_response"))

                // Entries that are not objects are skipped one by one. A throw inside, such as a
                // non-numeric "days", empties the whole list instead of failing the load.
                val history = runCatching {
                    dataObj.getAsJsonArray("recent")?.mapNotNull { elem ->
                        val recent = (elem as? JsonObject) ?: return@mapNotNull null
                        val status = recent.get("status")?.takeIf { it !is JsonNull }?.asString ?: ""
                        val reason = recent.get("reason")?.takeIf { it !is JsonNull }?.asString
                        val days = recent.get("days")?.takeIf { it !is JsonNull }?.asInt ?: 0
                        val createdAt = recent.get("created_at")?.takeIf { it !is JsonNull }?.asString
                        ReferralReward(days, status, reason, createdAt)
                    }
                }.getOrNull() ?: emptyList()

                // Absent or non-numeric counts take defaults: 1 day for invitee and reward, a cap
                // of 6, and 0 for the rest.
                val result = ReferralInfo(
                    optString(dataObj, "code") ?: "",
                    referralUrl,
                    optInt(dataObj, "invitee_days", 1),
                    optInt(dataObj, "reward_days", 1),
                    optInt(dataObj, "monthly_cap", 6),
                    optInt(dataObj, "invited", 0),
                    optInt(dataObj, "pending", 0),
                    optInt(dataObj, "rewarded", 0),
                    optInt(dataObj, "rejected", 0),
                    optInt(dataObj, "days_earned", 0),
                    optInt(dataObj, "rewarded_this_month", 0),
                    history
                )

                // This runs only after a full parse, so a failed call keeps the previous result
                // and its time.
                cachedReferral = result
                cachedReferralTime = System.currentTimeMillis()
                Result.success(result)
            }
            is ApiError -> Result.failure(Exception(call.error))
        }
    }

    private fun optString(o: JsonObject, key: String): String? =
        o.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * Only JSON numbers count here; a string such as "5" is not a number, so the default is
     * returned.
     */
    private fun optInt(o: JsonObject, key: String, def: Int): Int =
        o.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt ?: def
}
