package com.belvetec.ang.colitu.screens

import androidx.compose.runtime.MutableState
import com.belvetec.ang.colitu.app.ColituController
import com.belvetec.ang.colitu.data.ColituSupportConversation

internal suspend fun supportTabReloadAndOpen(
    id: String,
    c: ColituController,
    conversations: MutableState<List<ColituSupportConversation>>,
    listError: MutableState<String>,
    loading: MutableState<Boolean>,
    openId: MutableState<String>
) {
    reloadSupportTab(c, conversations, listError, loading)
    // Set only after the reload returns, so the id is opened against the refreshed list.
    openId.value = id
}
