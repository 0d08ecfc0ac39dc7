/*
 * Sends a reply with a copy of the attachment list, so later edits to the caller's list leave it
 * unchanged.
 */
package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.repository.ColituSupportRepository

internal suspend fun sendSupportReply(
    id: String,
    text: String,
    attachments: MutableList<ColituSupportRepository.Attachment>,
): Result<Unit> {
    return ColituSupportRepository.reply(id, text, attachments.toList())
}
