package com.belvetec.ang.colitu.l10n

import unnamed.AppScreens

/** The Kotlin layer's name for the app's error mapper: [message] is the error code a call failed with. */
fun colituErrorMessage(message: String?): String = AppScreens.errorMessageFor(message, false)
