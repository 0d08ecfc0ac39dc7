/*
 * Parses a billing quote into ColituBillingQuote, accepting either a payload wrapped under "data"
 * or the bare object. Amounts are minor units held as Long, and the commission method, rate and
 * amount come from a nested "commission" object. Unlike the other parsers here, a missing field
 * throws IllegalArgumentException with the code BILLING_QUOTE_INVALID instead of yielding null.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

internal data class ColituBillingQuote(
    val currency: String,
    val regularAmountMinor: Long,
    val discountAmountMinor: Long,
    val packageAmountMinor: Long,
    val commissionMethod: String,
    val commissionBps: Int,
    val commissionAmountMinor: Long,
    val customerTotalMinor: Long
) {
    companion object {
        fun fromJson(json: JsonObject): ColituBillingQuote {
            // When unwrapObject yields no "data" object, fields are read from the top level.
            val data = json.unwrapObject("data") ?: json
            val commission = data.unwrapObject("commission") ?: throw IllegalArgumentException("BILLING_QUOTE_INVALID")
            // Every failure carries the same message, so callers cannot tell which field was
            // missing.
            return ColituBillingQuote(
                currency = data.tryString("currency") ?: throw IllegalArgumentException("BILLING_QUOTE_INVALID"),
                regularAmountMinor = data.tryLong("regular_price_minor") ?: throw IllegalArgumentException("BILLING_QUOTE_INVALID"),
                discountAmountMinor = data.tryLong("discount_minor") ?: throw IllegalArgumentException("BILLING_QUOTE_INVALID"),
                packageAmountMinor = data.tryLong("package_price_minor") ?: throw IllegalArgumentException("BILLING_QUOTE_INVALID"),
                commissionMethod = commission.tryString("method") ?: throw IllegalArgumentException("BILLING_QUOTE_INVALID"),
                commissionBps = commission.tryInt("rate_bps") ?: throw IllegalArgumentException("BILLING_QUOTE_INVALID"),
                commissionAmountMinor = commission.tryLong("amount_minor") ?: throw IllegalArgumentException("BILLING_QUOTE_INVALID"),
                customerTotalMinor = data.tryLong("customer_total_minor") ?: throw IllegalArgumentException("BILLING_QUOTE_INVALID")
            )
        }
    }
}
