/*
 * Asks the auth repository to refresh device capabilities and returns whatever that call returns.
 */
package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.repository.ColituAuthRepository

internal suspend fun initRefreshDeviceCapabilities() = ColituAuthRepository.refreshDeviceCapabilities()
