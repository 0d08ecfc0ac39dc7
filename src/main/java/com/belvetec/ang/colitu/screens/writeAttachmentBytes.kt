/*
 * Writes the pending attachment's bytes to a chosen uri through the content resolver.
 */
package com.belvetec.ang.colitu.screens

import android.content.Context
import android.net.Uri
import com.belvetec.ang.colitu.data.ColituSupportAttachment

internal suspend fun writeAttachmentBytes(
    context: Context,
    uri: Uri,
    pending: Pair<ColituSupportAttachment, ByteArray>,
) {
    runCatching {
        // A null stream skips the write, use closes the stream, and runCatching discards any
        // thrown exception.
        context.contentResolver.openOutputStream(uri)?.use { it.write(pending.second) }
    }
}
