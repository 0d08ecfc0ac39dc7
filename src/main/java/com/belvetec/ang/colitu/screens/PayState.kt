package com.belvetec.ang.colitu.screens

/** Status of an in-app purchase. */
internal enum class PayState { None, Checking, Success, Failed }
