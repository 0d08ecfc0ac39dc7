package com.belvetec.ang.colitu.app

/**
 * Uses the same safeCall wrapping as loadServerList.
 */
private suspend fun loadSubscription() = safeCall { fetchSubscription() }
