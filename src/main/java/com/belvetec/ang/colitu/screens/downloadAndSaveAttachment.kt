package com.belvetec.ang.colitu.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.belvetec.ang.colitu.data.ColituSupportAttachment
import com.belvetec.ang.colitu.repository.ColituSupportRepository

internal suspend fun downloadAndSaveAttachment(
    attachment: ColituSupportAttachment,
    saver: ManagedActivityResultLauncher<String, Uri?>,
    saving: MutableState<Pair<ColituSupportAttachment, ByteArray>?>,
) {
    // A null result ends here: no picker opens and saving keeps its previous value.
    val bytes = ColituSupportRepository.attachment(attachment.id) ?: return
    // Keep the bytes until the document picker returns a target uri
    saving.value = attachment to bytes
    // Launched only after saving holds the bytes, so the picker result can find them.
    saver.launch(attachment.fileName)
}
