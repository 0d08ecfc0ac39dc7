package com.belvetec.ang.core

import android.content.Context
import libv2ray.Libv2ray
import unnamed.ProtocolSet

/** The app's door to the native core's process-wide calls: its environment and delay measures. */
object CoreNativeManager {
    /** Points the core at the folder the geo files are copied to. */
    @JvmStatic
    fun initCoreEnv(context: Context) {
        val dir = context.getExternalFilesDir("assets") ?: java.io.File(context.filesDir, "assets")
        dir.mkdirs()
        Libv2ray.initCoreEnv(dir.absolutePath, "")
    }

    /**
     * The delay in ms of the config's proxy outbound towards [url], or -1 when it fails. A share link
     * is made a core config first.
     */
    @JvmStatic
    fun measureOutboundDelay(config: String, url: String): Long = try {
        val json = if (config.trim().startsWith("{")) config else ProtocolSet.parseProfile(config, emptyMap())
        Libv2ray.measureOutboundDelay(json, url)
    } catch (e: Exception) {
        -1L
    }
}
