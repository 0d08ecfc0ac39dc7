package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.data.ColituSubscription
import com.belvetec.ang.colitu.data.ColituUser
import com.belvetec.ang.colitu.l10n.ColituLoc
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException

/**
 * Runs [block] without ever letting a raw exception escape. A CancellationException
 * is rethrown so structured concurrency keeps working; any other failure becomes
 * [Result.failure].
 */
suspend fun <T> safeCall(block: suspend () -> Result<T>): Result<T> =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/**
 * Derive the user's plan status from the user's entitlement, falling back to the
 * subscription row (trial_active/trialing -> trialing, active -> active,
 * expired -> expired, else inactive). A paid/trial plan whose `expiresAt` is already
 * in the past is treated as expired.
 */
fun planStatusOf(user: ColituUser?, subscription: ColituSubscription?): String {
    // The user's entitlement takes priority over the subscription row. Matching ignores case, so
    // "Active" maps to active.
    val raw = (user?.entitlementStatus ?: subscription?.status ?: "inactive").lowercase()
    var status = when (raw) {
        "trial_active", "trialing" -> "trialing"
        "active" -> "active"
        "expired" -> "expired"
        else -> "inactive"
    }
    val expiresAt = user?.expiresAt ?: subscription?.expiresAt
    // An unparseable expiry is ignored, so the status derived above stands.
    val expiry = expiresAt?.let { runCatching { Instant.parse(it) }.getOrNull() }
    // Only active or trial plans are downgraded. A past expiry leaves an inactive plan as it is.
    if ((status == "active" || status == "trialing") && expiry != null && expiry.isBefore(Instant.now())) {
        status = "expired"
    }
    return status
}

/** The plan name shown in the card. */
fun planNameOf(user: ColituUser?, subscription: ColituSubscription?): String {
    val status = planStatusOf(user, subscription)
    if (status == "inactive") return ColituLoc.get("plan.none")
    if (status == "trialing") return ColituLoc.get("plan.trialName")
    // Blank names and a plan literally named "inactive" fall through to the fixed product name.
    return subscription?.planName?.takeIf { it.isNotBlank() }
        ?: user?.plan?.takeIf { it.isNotBlank() && it != "inactive" }
        ?: "Colitu VPN"
}

/** A countdown detail line: the expiry date and the time left. */
fun planDetailOf(expires: Instant): String {
    val left = Duration.between(Instant.now(), expires)
    val leftText = when {
        // Days are truncated, so 1 day 23 hours shows as 1 day. Under a day shows hours, at least
        // 1 even once expired.
        left.toDays() >= 1 -> ColituLoc.count("day", left.toDays().toInt())
        else -> ColituLoc.count("hour", left.toHours().toInt().coerceAtLeast(1))
    }
    return "${ColituLoc.format("plan.until", "date" to ColituLoc.date(expires))} · ${ColituLoc.format("plan.left", "left" to leftText)}"
}
