/*
 * Reloads the support conversation list, then marks the given conversation as the one to open.
 */
package com.belvetec.ang.colitu.screens

import unnamed.MutableState
import unnamed.ComposeCoroutine

internal suspend fun supportTabReloadAndOpen(
    id: String,
    c: ComposeCoroutine,
    conversations: MutableState,
    listError: MutableState,
    loading: MutableState,
    openId: MutableState
) {
    reloadSupportTab(c, conversations, listError, loading)
    // Set only after the reload returns.
    openId.value = id
}
