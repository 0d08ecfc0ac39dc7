/*
 * Maps a payment JSON object into ColituPayment, requiring only a non-blank id and filling other
 * gaps with defaults or nulls.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

data class ColituPayment(
    val id: String,
    val description: String?,
    val durationMonths: Int?,
    val currency: String,
    val amountMinor: Long,
    val status: String,
    val createdAt: String?,
    val redirectUrl: String?,
) {
    companion object {
        fun fromJson(json: JsonObject): ColituPayment? {
            val id = json.tryString("id") ?: return null
            // Missing currency, customer_total_minor and status fall back to RUB, 0 and pending,
            // and redirectUrl is always null from this parser.
            return ColituPayment(
                id = id,
                description = json.tryString("description"),
                durationMonths = json.tryInt("duration_months"),
                currency = json.tryString("currency") ?: "RUB",
                amountMinor = json.tryLong("customer_total_minor") ?: 0L,
                status = json.tryString("status") ?: "pending",
                createdAt = json.tryString("created_at"),
                redirectUrl = null,
            )
        }
    }
}
