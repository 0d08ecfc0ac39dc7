/*
 * Fetches an attachment's bytes from the support repository, stores them with the attachment in
 * the shared state, then opens a save picker named after the file.
 */
package com.belvetec.ang.colitu.screens

import unnamed.ActivityResultLauncher
import unnamed.MutableState
import com.belvetec.ang.colitu.data.ColituSupportAttachment
import com.belvetec.ang.colitu.repository.ColituSupportRepository

internal suspend fun downloadAndSaveAttachment(
    attachment: ColituSupportAttachment,
    saver: ActivityResultLauncher,
    saving: MutableState,
) {
    // A null result returns before the state is touched or the picker opens.
    val bytes = ColituSupportRepository.attachment(attachment.id) ?: return
    // Keep the bytes until the document picker returns a target uri
    saving.value = attachment to bytes
    // Runs only after the bytes are stored.
    saver.launch(attachment.fileName)
}
