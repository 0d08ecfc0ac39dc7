package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.data.ColituDevice
import com.belvetec.ang.colitu.repository.ColituAccountRepository

/** Loads the signed-in account's device list. */
internal suspend fun loadAccountDevices(): Result<List<ColituDevice>> =
    ColituAccountRepository.fetchDevices()
