/*
 * Fetches the subscription straight from the billing repository without wrapping; loadSubscription
 * adds the safeCall around it.
 */
package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.repository.ColituBillingRepository

internal suspend fun fetchSubscription() = ColituBillingRepository.fetchSubscription()
