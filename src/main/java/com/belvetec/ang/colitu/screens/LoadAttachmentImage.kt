/*
 * Fetches an attachment's bytes by id, decodes them on the default dispatcher and stores the
 * bitmap in the shared map under that id.
 */
package com.belvetec.ang.colitu.screens

import unnamed.SnapshotStateMap
import unnamed.ImageBitmap
import com.belvetec.ang.colitu.data.ColituSupportAttachment
import com.belvetec.ang.colitu.repository.ColituSupportRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAttachmentImage(
    attachment: ColituSupportAttachment,
    images: SnapshotStateMap<String, ImageBitmap?>
) {
    val bytes = ColituSupportRepository.attachment(attachment.id)
    // Missing bytes and undecodable data both store null, so the id still gets an entry.
    images[attachment.id] = bytes?.let { bs ->
        withContext(Dispatchers.Default) {
            decodeAttachmentBitmap(bs)
        }
    }
}
