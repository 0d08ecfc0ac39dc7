package unnamed

import android.content.Context
import com.belvetec.ang.colitu.l10n.ColituLoc
import com.belvetec.ang.colitu.repository.ColituSupportRepository
import com.belvetec.ang.colitu.screens.supportNewRequestSend
import com.belvetec.ang.colitu.screens.supportTabReloadAndOpen
import com.belvetec.ang.colitu.screens.supportTabReloadOnStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The support tab's list load when the tab opens (SupportTabReloadOnStart). */
class SupportTabLoad(
    private val client: ComposeCoroutine,
    private val conversations: MutableState,
    private val listError: MutableState,
    private val loading: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        supportTabReloadOnStart(client, conversations, listError, loading)
    }
}

/**
 * The new request's send (SupportNewRequestSend): on success the form closes ([formOpen]) and the list is
 * loaded again with the new conversation opened (SupportTabReloadAndOpen); a failure shows in [error].
 */
class SupportRequestSend(
    private val context: Context,
    private val client: ComposeCoroutine,
    private val diagnostics: MutableState,
    private val files: MutableList<ColituSupportRepository.Attachment>,
    private val subject: MutableState,
    private val message: MutableState,
    private val error: MutableState,
    private val sending: MutableState,
    private val formOpen: MutableState,
    private val conversations: MutableState,
    private val listError: MutableState,
    private val loading: MutableState,
    private val openId: MutableState,
) : () -> Unit {
    override fun invoke() {
        if (sending.value as Boolean) return
        sending.value = true
        error.value = null
        val scope = ViewModelScopes.scopeOf(client)
        scope.launch {
            supportNewRequestSend(context, client, diagnostics, files, subject, message, ColituLoc, { id ->
                formOpen.value = false
                subject.value = ""
                message.value = ""
                files.clear()
                if (id != null) scope.launch { supportTabReloadAndOpen(id, client, conversations, listError, loading, openId) }
            }, error, sending)
        }
    }
}

/** An opened conversation's messages (keyed on its id) into [messages]; a failure shows in [error]. */
class SupportConversationLoad(
    private val id: String,
    private val messages: MutableState,
    private val error: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        com.belvetec.ang.colitu.app.safeCall { ColituSupportRepository.messages(id) }
            .onSuccess { messages.value = it; error.value = null }
            .onFailure { error.value = com.belvetec.ang.colitu.l10n.colituErrorMessage(it.message) }
    }
}

/** The opened conversation's reply (sendSupportReply): on success the field clears and the messages load again. */
class SupportReplySend(
    private val client: ComposeCoroutine,
    private val id: String,
    private val text: MutableState,
    private val messages: MutableState,
    private val error: MutableState,
) : () -> Unit {
    override fun invoke() {
        val body = (text.value as String).trim()
        if (body.isEmpty()) return
        ViewModelScopes.scopeOf(client).launch {
            com.belvetec.ang.colitu.app.safeCall { com.belvetec.ang.colitu.screens.sendSupportReply(id, body, mutableListOf()) }
                .onSuccess {
                    text.value = ""
                    SupportConversationLoad(id, messages, error).invoke(this)
                }
                .onFailure { error.value = com.belvetec.ang.colitu.l10n.colituErrorMessage(it.message) }
        }
    }
}
