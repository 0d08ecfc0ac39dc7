package com.belvetec.ang.colitu.screens

/** Sign-in or account-creation mode of the auth screen. */
internal enum class AuthMode { Login, Register }
