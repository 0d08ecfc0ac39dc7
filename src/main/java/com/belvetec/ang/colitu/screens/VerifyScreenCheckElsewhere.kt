package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.data.ColituUser
import com.belvetec.ang.colitu.repository.ColituAuthRepository

/** Asks the backend once whether verification has been completed. */
internal suspend fun checkElsewhereResult(): Result<ColituUser> =
    ColituAuthRepository.tryCompleteVerification()
