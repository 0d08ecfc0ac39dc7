/*
 * Reloads the support tab's conversations, error and loading states through reloadSupportTab, with
 * no further steps.
 */
package com.belvetec.ang.colitu.screens

import unnamed.MutableState
import unnamed.ComposeCoroutine

internal suspend fun supportTabReloadOnStart(
    c: ComposeCoroutine,
    conversations: MutableState,
    listError: MutableState,
    loading: MutableState
) {
    reloadSupportTab(c, conversations, listError, loading)
}
