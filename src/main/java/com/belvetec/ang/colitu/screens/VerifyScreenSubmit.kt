package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.data.ColituUser
import com.belvetec.ang.colitu.repository.ColituAuthRepository

/** Submits the entered digits to verify the email address. */
internal suspend fun verifyEmailResult(digits: String): Result<ColituUser> =
    ColituAuthRepository.verifyEmail(digits)
