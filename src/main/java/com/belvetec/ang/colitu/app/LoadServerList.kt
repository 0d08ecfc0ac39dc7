package com.belvetec.ang.colitu.app

/**
 * Goes through safeCall, while loadMe uses runCatching instead.
 */
private suspend fun loadServerList() = safeCall { fetchServerList() }
