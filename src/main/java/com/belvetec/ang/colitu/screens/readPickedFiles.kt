/*
 * Reads each picked uri through the repository, appending each successful read to the shared list
 * and reporting each error key as localized text, until the list is full.
 */
package com.belvetec.ang.colitu.screens

import android.content.Context
import android.net.Uri
import com.belvetec.ang.colitu.l10n.ColituLoc
import com.belvetec.ang.colitu.repository.ColituSupportRepository

internal suspend fun readPickedFiles(
    uris: List<Uri>,
    files: MutableList<ColituSupportRepository.Attachment>,
    onError: (String) -> Unit,
    context: Context,
) {
    for (uri in uris) {
        // At most five attachments per message
        if (files.size >= 5) {
            onError(ColituLoc.get("support.err.files"))
            break
        }
        val (att, err) = ColituSupportRepository.readAttachment(context, uri)
        // A read that yields neither attachment nor error key is skipped.
        if (att != null) files.add(att)
        else if (err != null) onError(ColituLoc.get(err))
    }
}
