package com.belvetec.ang.colitu.repository

import com.belvetec.ang.colitu.api.ColituApiClient
import com.belvetec.ang.colitu.api.ColituApiClient.ApiResult
import com.belvetec.ang.colitu.data.ColituBillingMethod
import com.belvetec.ang.colitu.data.ColituBillingQuote
import com.belvetec.ang.colitu.data.ColituPaymentStart
import com.belvetec.ang.colitu.data.ColituPlan
import com.belvetec.ang.colitu.data.ColituSubscription
import com.google.gson.JsonObject
import java.net.URLEncoder

/**
 * Subscription, plans and payment. Paths: GET /billing/subscription, /billing/plans, /billing/methods,
 * /billing/orders/{id}; POST /billing/quote, /billing/checkout ({plan_id, devices, method}).
 * Payment itself happens on the page the checkout's redirect_url names.
 */
object ColituBillingRepository {
    suspend fun fetchSubscription(): Result<ColituSubscription> = parse("/billing/subscription") { ColituSubscription.fromJson(it) }

    /** The plans that parse; the catalog's currency fills a plan without its own. */
    suspend fun fetchPlans(): Result<List<ColituPlan>> = parse("/billing/plans") { o ->
        val currency = o["currency"]?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        o["plans"]?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { e -> e.takeIf { it.isJsonObject }?.let { ColituPlan.fromJson(it.asJsonObject, currency) } } ?: emptyList()
    }

    internal suspend fun fetchPaymentMethods(): Result<List<ColituBillingMethod>> = parse("/billing/methods") { o ->
        o["data"]?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { e -> e.takeIf { it.isJsonObject }?.let { ColituBillingMethod.fromJson(it.asJsonObject) } } ?: emptyList()
    }

    internal suspend fun quote(plan: ColituPlan, devices: Int, methodKey: String): Result<ColituBillingQuote> =
        post("/billing/quote", order(plan, devices, methodKey)) { ColituBillingQuote.fromJson(it) }

    suspend fun createPayment(plan: ColituPlan, devices: Int, methodKey: String): Result<ColituPaymentStart> =
        post("/billing/checkout", order(plan, devices, methodKey)) { ColituPaymentStart.fromJson(it) }

    /** The order's status as the server names it ("pending", "paid", "failed", ...). */
    suspend fun fetchOrderStatus(id: String): Result<String> = parse("/billing/orders/" + URLEncoder.encode(id, "UTF-8")) { o ->
        val d = o["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: o
        d["status"]?.takeIf { it.isJsonPrimitive }?.asString ?: throw IllegalArgumentException("invalid_response")
    }

    private fun order(plan: ColituPlan, devices: Int, methodKey: String) = JsonObject().apply {
        addProperty("plan_id", plan.id)
        addProperty("devices", devices)
        addProperty("method", methodKey)
    }

    private suspend fun <T> parse(path: String, read: (JsonObject) -> T): Result<T> = done(ColituApiClient.get(path), read)
    private suspend fun <T> post(path: String, body: JsonObject, read: (JsonObject) -> T): Result<T> = done(ColituApiClient.post(path, body), read)

    /** A parse failure becomes a failure with the parser's code (e.g. BILLING_QUOTE_INVALID). */
    private fun <T> done(r: ApiResult, read: (JsonObject) -> T): Result<T> = when (r) {
        is ApiResult.Success -> runCatching { read(r.data as JsonObject) }
        is ApiResult.Error -> Result.failure(Exception(r.message))
    }
}
