package com.belvetec.ang.colitu.screens

import androidx.compose.runtime.MutableState
import unnamed.ComposeCoroutine
import com.belvetec.ang.colitu.data.ColituSupportConversation

internal suspend fun supportTabReloadAndOpen(
    id: String,
    c: ComposeCoroutine,
    conversations: MutableState<List<ColituSupportConversation>>,
    listError: MutableState<String>,
    loading: MutableState<Boolean>,
    openId: MutableState<String>
) {
    reloadSupportTab(c, conversations, listError, loading)
    // Set only after the reload returns, so the id is opened against the refreshed list.
    openId.value = id
}
