package com.belvetec.ang.colitu.screens

import androidx.compose.runtime.MutableState
import com.belvetec.ang.colitu.app.ColituController
import com.belvetec.ang.colitu.data.ColituSupportConversation

internal suspend fun supportTabReloadOnStart(
    c: ColituController,
    conversations: MutableState<List<ColituSupportConversation>>,
    listError: MutableState<String>,
    loading: MutableState<Boolean>
) {
    // Delegates entirely to reloadSupportTab, which updates the list, error and loading states.
    reloadSupportTab(c, conversations, listError, loading)
}
