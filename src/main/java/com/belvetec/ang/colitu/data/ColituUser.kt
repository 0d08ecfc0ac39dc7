/*
 * Holds a user's account and plan fields; the defaults describe an inactive one-device account
 * with zero traffic used and a null limit.
 */
package com.belvetec.ang.colitu.data

data class ColituUser(
    val id: String = "",
    val name: String = "",
    val email: String = "",
    val phone: String? = null,
    val plan: String = "inactive",
    val entitlementStatus: String = "inactive",
    val deviceLimit: Int = 1,
    val expiresAt: String? = null,
    val trafficUsedBytes: Long = 0,
    val trafficLimitBytes: Long? = null
) {
    /**
     * "active" and "trialing" both count, compared ignoring case.
     */
    val hasActiveEntitlement: Boolean
        get() = entitlementStatus.equals("active", ignoreCase = true) ||
            entitlementStatus.equals("trialing", ignoreCase = true)
}
