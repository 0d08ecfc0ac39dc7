package com.belvetec.ang.colitu.screens

import unnamed.MutableState
import com.belvetec.ang.colitu.app.safeCall
import com.belvetec.ang.colitu.data.ColituUser
import com.belvetec.ang.colitu.repository.ColituAuthRepository

/**
 * Runs the auth call for the chosen mode and returns the resulting ColituUser, or the
 * failure for the caller to surface. Trims the email on both paths, so a stray
 * leading/trailing space never reaches the server whether the user is signing in or
 * creating an account.
 */
internal suspend fun submitAuth(
    mode: AuthMode,
    email: String,
    password: String,
): Result<ColituUser> = safeCall {
    // The password is passed untrimmed on both paths, so leading or trailing spaces in it stay
    // significant.
    when (mode) {
        AuthMode.Register -> ColituAuthRepository.register(email.trim(), password)
        AuthMode.Login -> ColituAuthRepository.login(email.trim(), password)
    }
}
