/*
 * Sends a new support request with a trimmed subject and message, a snapshot copy of the
 * attachment list and an optional diagnostics report.
 */
package com.belvetec.ang.colitu.screens

import unnamed.MutableState
import unnamed.ConversationSummary
import unnamed.ColituSupportDiagnostics
import com.belvetec.ang.colitu.repository.ColituSupportRepository

/**
 * Both state values must hold Strings, or the casts throw.
 */
internal suspend fun supportCreateRequest(
    files: MutableList<ColituSupportRepository.Attachment>,
    report: ColituSupportDiagnostics?,
    subject: MutableState,
    message: MutableState
): Result<ConversationSummary> = ColituSupportRepository.create(
    (subject.value as String).trim(), (message.value as String).trim(), files.toList(), report
)
