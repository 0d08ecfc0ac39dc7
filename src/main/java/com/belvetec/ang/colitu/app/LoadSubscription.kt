/*
 * Runs fetchSubscription inside safeCall and returns whatever safeCall produces from it.
 */
package com.belvetec.ang.colitu.app

internal suspend fun loadSubscription() = safeCall { fetchSubscription() }
