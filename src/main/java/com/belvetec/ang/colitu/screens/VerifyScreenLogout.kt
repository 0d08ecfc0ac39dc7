package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.repository.ColituAuthRepository

/** Logs out, then notifies the caller without a message. */
internal suspend fun logoutAndNotify(onSignedOut: (String?) -> Unit) {
    // Callback runs only after logout returns; an exception skips it.
    ColituAuthRepository.logout()
    onSignedOut(null)
}
