/*
 * Builds a billing subscription from a JSON reply by reading the plan and status fields, either
 * from a nested `data` object or from the top level, and throws IllegalArgumentException when any
 * required value comes back null.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

/** Billing subscription; active when the status is `active` or `trialing`. */
data class ColituSubscription(
    val active: Boolean,
    val planName: String,
    val productId: String?,
    val status: String?,
    val expiresAt: String?,
) {
    companion object {
        fun fromJson(json: JsonObject): ColituSubscription {
            // The reply may wrap its fields in a `data` object; without one, the top-level object
            // is read directly.
            val data = json.unwrapObject("data") ?: json
            // Every required value throws the same BILLING_SUBSCRIPTION_INVALID message, so
            // callers cannot tell which field was absent.
            val plan = data.unwrapObject("plan") ?: throw IllegalArgumentException("BILLING_SUBSCRIPTION_INVALID")
            val planName = plan.tryString("name") ?: throw IllegalArgumentException("BILLING_SUBSCRIPTION_INVALID")
            val productId = plan.tryString("id") ?: throw IllegalArgumentException("BILLING_SUBSCRIPTION_INVALID")
            val status = data.tryString("status") ?: throw IllegalArgumentException("BILLING_SUBSCRIPTION_INVALID")
            val currentPeriodEnd = data.tryString("current_period_end") ?: throw IllegalArgumentException("BILLING_SUBSCRIPTION_INVALID")
            // Matching ignores case, so `Trialing` counts as active, while any other status such
            // as `canceled` leaves active false.
            val active = status.equals("active", ignoreCase = true) || status.equals("trialing", ignoreCase = true)
            // expiresAt keeps the raw current_period_end string without parsing it into a date.
            return ColituSubscription(
                active = active,
                planName = planName,
                productId = productId,
                status = status,
                expiresAt = currentPeriodEnd,
            )
        }
    }
}
