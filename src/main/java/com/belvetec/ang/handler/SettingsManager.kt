package com.belvetec.ang.handler

import android.content.Context
import android.content.res.AssetManager
import unnamed.ProxySettings

/** The settings side of the core's start (RankInitEnv.kt): its bundled assets. */
object SettingsManager {
    /** Copies the bundled geo files out of the APK where they are missing or older than the app (ProxySettings.copyAssets). */
    @JvmStatic
    fun initAssets(context: Context, assets: AssetManager) {
        ProxySettings.copyAssets(context, assets)
    }
}
