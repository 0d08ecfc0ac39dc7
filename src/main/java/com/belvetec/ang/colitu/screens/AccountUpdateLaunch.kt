package com.belvetec.ang.colitu.screens

import android.content.Context
import com.belvetec.ang.colitu.l10n.ColituLoc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ComposeCoroutine

/**
 * The account tab's "check for update": runs checkForUpdate; a manifest that is not trusted or a
 * failed check shows its message (the key ColituUpdater.check fails with) as an error toast.
 */
fun launchUpdateCheck(scope: CoroutineScope, context: Context, c: ComposeCoroutine) {
    scope.launch {
        try {
            checkForUpdate(context, c, ColituLoc)
        } catch (e: IllegalStateException) {
            c.showToast(ColituLoc.get(e.message ?: "update.checkFailed"), true)
        }
    }
}
