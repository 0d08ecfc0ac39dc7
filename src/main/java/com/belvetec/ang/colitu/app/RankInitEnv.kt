package com.belvetec.ang.colitu.app

import android.app.Application

import com.belvetec.ang.core.CoreNativeManager
import com.belvetec.ang.handler.SettingsManager

/** Prepares assets and the core environment before ranking. */
internal suspend fun rankInitEnv(context: Application): Result<Unit> {
    // Any exception from either step, cancellation included, becomes a failed Result.
    return runCatching {
        SettingsManager.initAssets(context, context.assets)
        // Not reached if initAssets throws.
        CoreNativeManager.initCoreEnv(context)
    }
}
