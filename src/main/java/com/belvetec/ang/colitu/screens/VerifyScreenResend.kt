package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.repository.ColituAuthRepository

/** (Re)sends the verification code. */
internal suspend fun sendVerificationCodeResult(): Result<Unit> =
    ColituAuthRepository.sendVerificationCode()
