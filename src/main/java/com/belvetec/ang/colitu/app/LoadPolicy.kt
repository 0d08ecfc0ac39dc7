/*
 * Adds a suspending loadPolicy to ComposeCoroutine that simply delegates to its refreshPolicy.
 */
package com.belvetec.ang.colitu.app

import unnamed.ComposeCoroutine

internal suspend fun ComposeCoroutine.loadPolicy() {
    refreshPolicy()
}
