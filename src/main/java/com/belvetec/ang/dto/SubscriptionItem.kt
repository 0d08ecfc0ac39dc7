package com.belvetec.ang.dto

/** A subscription: the group the app's imported profiles belong to (remarks "Colitu"). */
data class SubscriptionItem(
    var remarks: String = "",
    var url: String = "",
    var enabled: Boolean = true,
    val addedTime: Long = System.currentTimeMillis(),
)

/** A stored subscription with its guid. */
data class SubscriptionCache(val guid: String, val subscription: SubscriptionItem)
