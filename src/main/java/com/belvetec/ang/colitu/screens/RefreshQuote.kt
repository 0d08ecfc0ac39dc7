/*
 * Asks the billing repository for a price quote on a plan, device count and billing method, with
 * the same arguments that checkout takes.
 */
package com.belvetec.ang.colitu.screens

import unnamed.MutableIntState

import com.belvetec.ang.colitu.data.ColituBillingMethod
import com.belvetec.ang.colitu.data.ColituBillingQuote
import com.belvetec.ang.colitu.data.ColituPlan
import com.belvetec.ang.colitu.repository.ColituBillingRepository

/**
 * Only the method's key and the count's current value are sent, so a new quote is needed after
 * either one changes.
 */
internal suspend fun refreshQuote(
    plan: ColituPlan,
    method: ColituBillingMethod,
    devices: MutableIntState,
): Result<ColituBillingQuote> =
    ColituBillingRepository.quote(plan, devices.intValue, method.key)
