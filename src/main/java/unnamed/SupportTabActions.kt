package unnamed

import android.content.Context
import android.net.Uri
import com.belvetec.ang.colitu.l10n.ColituLoc
import com.belvetec.ang.colitu.repository.ColituSupportRepository
import com.belvetec.ang.colitu.data.ColituSupportAttachment
import com.belvetec.ang.colitu.screens.downloadAndSaveAttachment
import com.belvetec.ang.colitu.screens.loadAttachmentImage
import com.belvetec.ang.colitu.screens.readPickedFiles
import com.belvetec.ang.colitu.screens.supportNewRequestSend
import com.belvetec.ang.colitu.screens.writeAttachmentBytes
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

/**
 * The opened conversation's reply (sendSupportReply) with the [files] picked for it: on success the field
 * and the files clear and the messages load again.
 */
class SupportReplySend(
    private val client: ComposeCoroutine,
    private val id: String,
    private val text: MutableState,
    private val messages: MutableState,
    private val error: MutableState,
    private val files: MutableList<ColituSupportRepository.Attachment>,
) : () -> Unit {
    override fun invoke() {
        val body = (text.value as String).trim()
        if (body.isEmpty() && files.isEmpty()) return
        ViewModelScopes.scopeOf(client).launch {
            com.belvetec.ang.colitu.app.safeCall { com.belvetec.ang.colitu.screens.sendSupportReply(id, body, files) }
                .onSuccess {
                    text.value = ""
                    files.clear()
                    SupportConversationLoad(id, messages, error).invoke(this)
                }
                .onFailure { error.value = com.belvetec.ang.colitu.l10n.colituErrorMessage(it.message) }
        }
    }
}

/**
 * The file picker's answer for a new request or a reply (readPickedFiles): the files join [files], five at
 * most; a file refused (the sixth, one too large or unreadable) shows its reason in [error].
 */
class SupportFilesPicked(
    private val context: Context,
    private val client: ComposeCoroutine,
    private val files: MutableList<ColituSupportRepository.Attachment>,
    private val error: MutableState,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uris = (result as? List<*>)?.filterIsInstance<Uri>().orEmpty()
        if (uris.isEmpty()) return
        error.value = null
        ViewModelScopes.scopeOf(client).launch { readPickedFiles(uris, files, { error.value = it }, context) }
    }
}

/** An image attachment's view (loadAttachmentImage): its bitmap into [images] under its id, null when it is none. */
class SupportImageLoad(
    private val attachment: ColituSupportAttachment,
    private val images: SnapshotStateMap<String, ImageBitmap?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadAttachmentImage(attachment, images)
    }
}

/** An attachment's "save" (downloadAndSaveAttachment): its bytes wait in [saving] while the user picks the file. */
class SupportAttachmentSave(
    private val client: ComposeCoroutine,
    private val attachment: ColituSupportAttachment,
    private val saver: ActivityResultLauncher,
    private val saving: MutableState,
) : () -> Unit {
    override fun invoke() {
        ViewModelScopes.scopeOf(client).launch { downloadAndSaveAttachment(attachment, saver, saving) }
    }
}

/** The file the user picked for a saved attachment (writeAttachmentBytes): the waiting bytes go into it. */
class SupportAttachmentSaved(
    private val context: Context,
    private val client: ComposeCoroutine,
    private val saving: MutableState,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val pending = saving.value as kotlin.Pair<ColituSupportAttachment, ByteArray>? ?: return
        saving.value = null
        val uri = result as? Uri ?: return
        ViewModelScopes.scopeOf(client).launch { writeAttachmentBytes(context, uri, pending) }
    }
}
