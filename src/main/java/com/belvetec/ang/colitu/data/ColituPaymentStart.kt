/*
 * Parses a checkout start response, accepting its fields either nested under a data object or at
 * the top level.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

data class ColituPaymentStart(
    val paymentId: String,
    val redirectUrl: String,
    val status: String,
) {
    companion object {
        fun fromJson(json: JsonObject): ColituPaymentStart {
            val root = json.unwrapObject("data") ?: json
            // Unlike the other parsers, this one throws IllegalArgumentException with
            // BILLING_CHECKOUT_INVALID when order_id, redirect_url or status is missing or blank.
            val id = root.tryString("order_id")
                ?: throw IllegalArgumentException("BILLING_CHECKOUT_INVALID")
            val redirectUrl = root.tryString("redirect_url")
                ?: throw IllegalArgumentException("BILLING_CHECKOUT_INVALID")
            val status = root.tryString("status")
                ?: throw IllegalArgumentException("BILLING_CHECKOUT_INVALID")
            return ColituPaymentStart(id, redirectUrl, status)
        }
    }
}
