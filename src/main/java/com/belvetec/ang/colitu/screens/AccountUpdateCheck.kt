package com.belvetec.ang.colitu.screens

import android.content.Context
import unnamed.ComposeCoroutine
import com.belvetec.ang.colitu.l10n.ColituLoc
import com.belvetec.ang.colitu.update.ColituUpdater

/**
 * Checks for an app update. A non-null result is handed to setOffered; when the app is
 * already up to date, a latest-version confirmation is shown instead.
 */
internal suspend fun checkForUpdate(context: Context, c: ComposeCoroutine, loc: ColituLoc) {
    val info = ColituUpdater.check(context.applicationContext)
    // A null result means no newer version; false matches success toasts, while failures pass
    // true.
    if (info == null) {
        c.showToast(loc.get("update.latest"), false)
    } else {
        // No toast on this path; presenting the offer is left to setOffered.
        ColituUpdater.setOffered(info)
    }
}
