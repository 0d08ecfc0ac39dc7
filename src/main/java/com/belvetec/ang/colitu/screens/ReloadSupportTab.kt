package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.app.safeCall
import com.belvetec.ang.colitu.l10n.colituErrorMessage
import com.belvetec.ang.colitu.repository.ColituSupportRepository
import unnamed.ComposeCoroutine
import unnamed.MutableState

/**
 * Loads the support tab's conversation list (GET /support/conversations) into [conversations]; while it
 * runs [loading] is set, and a failure leaves the list as it was with its message in [listError].
 */
internal suspend fun reloadSupportTab(
    c: ComposeCoroutine,
    conversations: MutableState,
    listError: MutableState,
    loading: MutableState
) {
    loading.value = true
    safeCall { ColituSupportRepository.conversations() }
        .onSuccess {
            conversations.value = it
            listError.value = null
        }
        .onFailure { listError.value = colituErrorMessage(it.message) }
    loading.value = false
}
