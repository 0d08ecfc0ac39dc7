/*
 * Models one subscription plan parsed from a JSON catalog entry, with prices held as Long minor
 * units. fromJson accepts either duration key, falls back to the catalog currency, and returns
 * null instead of a plan whenever a required lookup yields null or the prices disagree.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

data class ColituPlan(
    val id: String,
    val durationMonths: Int,
    val currency: String,
    val amountMinor: Long,
    val regularAmountMinor: Long,
    val monthlyAmountMinor: Long,
    val discountPercent: Int,
    val savingPerDeviceMinor: Long,
    val badge: String?,
) {
    /**
     * Known durations map to fixed labels, and any other duration gets a generated one, so 3
     * becomes "3-Month".
     */
    val title: String
        get() = when (durationMonths) {
            1 -> "Monthly"
            6 -> "6-Month"
            12 -> "Annual"
            24 -> "2-Year"
            else -> "$durationMonths-Month"
        }

    companion object {
        fun fromJson(json: JsonObject, catalogCurrency: String): ColituPlan? {
            val duration = json.tryInt("durationMonths")
                ?: json.tryInt("duration_months")
                ?: return null
            val currency = json.tryString("currency")
                ?: catalogCurrency
            if (currency.isBlank()) return null

            val amount = json.tryLong("price_per_device_minor") ?: return null
            val regular = json.tryLong("regular_price_per_device_minor") ?: return null
            val effectiveMonthly = json.tryLong("effective_monthly_minor") ?: return null
            val discount = json.tryInt("discount_percent") ?: return null
            val saving = json.tryLong("saving_per_device_minor") ?: return null
            // Rejects non-positive prices, a regular price below the charged one, and discounts
            // outside 0 to 100.
            if (amount <= 0 || regular < amount || effectiveMonthly <= 0 || discount < 0 || discount >= 101) return null
            // Saving must match exactly, so regular 1000 and amount 700 require saving 300.
            if (saving != regular - amount) return null

            // Without an id, duration 12 and currency "EUR" yield "colitu_12m_eur", and badge
            // falls back to the label key.
            return ColituPlan(
                id = json.tryString("id") ?: "colitu_${duration}m_${currency.lowercase()}",
                durationMonths = duration,
                currency = currency,
                amountMinor = amount,
                regularAmountMinor = regular,
                monthlyAmountMinor = effectiveMonthly,
                discountPercent = discount,
                savingPerDeviceMinor = saving,
                badge = json.tryString("badge") ?: json.tryString("label"),
            )
        }
    }
}
