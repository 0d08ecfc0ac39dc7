/*
 * Builds an optional diagnostics report from the connection state and submits the request through
 * supportCreateRequest wrapped in safeCall. Success shows a toast and calls back with the new
 * conversation's id, failure stores a localized error, and the sending flag is cleared last.
 */
package com.belvetec.ang.colitu.screens

import android.content.Context
import unnamed.MutableState
import unnamed.ComposeCoroutine
import com.belvetec.ang.colitu.app.safeCall
import com.belvetec.ang.colitu.l10n.ColituLoc
import com.belvetec.ang.colitu.l10n.colituErrorMessage
import com.belvetec.ang.colitu.repository.ColituSupportRepository

internal suspend fun supportNewRequestSend(
    context: Context,
    c: ComposeCoroutine,
    diagnosticsEnabled: MutableState,
    files: MutableList<ColituSupportRepository.Attachment>,
    subject: MutableState,
    message: MutableState,
    loc: ColituLoc,
    onCreated: (String?) -> Unit,
    error: MutableState,
    sending: MutableState
) {
    // Diagnostics are collected only when the user opted in
    val report = if (!(diagnosticsEnabled.value as Boolean)) null else {
        val connected = c.connectedServer
        // Null when no server is connected; for example, title Alpha, city Oslo and id 7 give
        // "Alpha Oslo (7)".
        val serverLabel = connected?.let { server ->
            (c.titleOf(server) + " " + (server.city ?: "") + " (${server.id})").trim()
        }
        // Transport is reported only while connected.
        val transport = if (c.isConnected()) c.transport else null
        ColituSupportRepository.diagnostics(context, serverLabel, transport, c.isConnected(), c.error)
    }
    safeCall { supportCreateRequest(files, report, subject, message) }
        .onSuccess { conversation ->
            c.showToast(loc.get("support.sent"), false)
            // Passes the created conversation's id to the caller.
            onCreated(conversation.id)
        }
        .onFailure { error.value = colituErrorMessage(it.message) }
    // Reset after success and failure alike.
    sending.value = false
}
