package com.belvetec.ang.colitu.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belvetec.ang.colitu.data.ColituSupportConversation
import com.belvetec.ang.colitu.data.ColituSupportDiagnostics
import com.belvetec.ang.colitu.repository.ColituSupportRepository

/**
 * Subject and message are trimmed, and the attachment list is copied with toList so edits to the
 * screen's list after this call do not reach the request.
 */
internal suspend fun supportCreateRequest(
    files: SnapshotStateList<ColituSupportRepository.Attachment>,
    report: ColituSupportDiagnostics?,
    subject: MutableState<String>,
    message: MutableState<String>
): Result<ColituSupportConversation> = ColituSupportRepository.create(
    subject.value.trim(), message.value.trim(), files.toList(), report
)
