/*
 * Loads the plan list from the billing repository, returning its Result unchanged.
 */
package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.data.ColituPlan
import com.belvetec.ang.colitu.repository.ColituBillingRepository

internal suspend fun fetchPlans(): Result<List<ColituPlan>> = ColituBillingRepository.fetchPlans()
