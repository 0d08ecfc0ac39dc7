package com.belvetec.ang.colitu.screens

import androidx.compose.runtime.MutableState
import unnamed.ComposeCoroutine
import com.belvetec.ang.colitu.data.ColituSupportConversation

internal suspend fun supportTabReloadOnStart(
    c: ComposeCoroutine,
    conversations: MutableState<List<ColituSupportConversation>>,
    listError: MutableState<String>,
    loading: MutableState<Boolean>
) {
    // Delegates entirely to reloadSupportTab, which updates the list, error and loading states.
    reloadSupportTab(c, conversations, listError, loading)
}
