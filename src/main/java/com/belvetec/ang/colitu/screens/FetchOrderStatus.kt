/*
 * Looks up an order's status by id through the billing repository.
 */
package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.repository.ColituBillingRepository

internal suspend fun fetchOrderStatus(id: String): Result<String> =
    ColituBillingRepository.fetchOrderStatus(id)
