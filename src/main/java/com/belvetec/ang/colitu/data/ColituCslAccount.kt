package com.belvetec.ang.colitu.data

/** The user and password of the local SOCKS inbound the csl-client opens for one session. */
data class ColituCslAccount(val user: String, val password: String)
