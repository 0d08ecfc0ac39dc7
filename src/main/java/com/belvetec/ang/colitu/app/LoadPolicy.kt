package com.belvetec.ang.colitu.app

/**
 * Nothing is caught here, so exceptions from refreshPolicy reach the caller.
 */
private suspend fun ColituController.loadPolicy() {
    refreshPolicy()
}
