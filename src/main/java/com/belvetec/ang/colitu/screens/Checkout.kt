/*
 * Starts a payment for a chosen plan, device count and billing method through the billing
 * repository, returning its Result unchanged.
 */
package com.belvetec.ang.colitu.screens

import unnamed.MutableIntState

import com.belvetec.ang.colitu.data.ColituBillingMethod
import com.belvetec.ang.colitu.data.ColituPaymentStart
import com.belvetec.ang.colitu.data.ColituPlan
import com.belvetec.ang.colitu.repository.ColituBillingRepository

/**
 * The device count is read once, when the call is made, so later changes to the state do not
 * affect this payment.
 */
internal suspend fun checkout(
    plan: ColituPlan,
    method: ColituBillingMethod,
    devices: MutableIntState,
): Result<ColituPaymentStart> =
    ColituBillingRepository.createPayment(plan, devices.intValue, method.key)
