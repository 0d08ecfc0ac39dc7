/*
 * Downloads an offered update package into the cache's updates folder and moves the update card's
 * state from Downloading to either ApkReady or DownloadFailed. DownloadAction resets the progress,
 * then launches the download in the given scope; the work runs on the IO dispatcher and writes
 * progress as bytes arrive. On success, the file is stored both as the pending file and inside
 * ApkReady. LaterAction clears that pending file before it runs the dismissal.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The update card's "update now" (kind 0) and "retry" (kind 1): downloads the offered package into
 * cache/updates/ (the connection set up as ProfileActions kind 14 says), checks its size and SHA-256
 * against the manifest's, and makes the card show "install" (ApkReady, also kept as the pending file);
 * any failure shows "failed" with its retry.
 */
class DownloadAction(
    private val scope: CoroutineScope,
    private val installState: MutableState,
    private val progressState: MutableFloatState,
    private val context: Context,
    private val info: UpdateInfo,
    private val permissionState: MutableState,
    private val pendingFile: MutableState,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        installState.setValue(Downloading)
        progressState.setFloatValue(0f)
        scope.launch {
            val apk = try {
                download()
            } catch (e: IOException) {
                null
            }
            if (apk == null) {
                installState.setValue(DownloadFailed)
            } else {
                pendingFile.setValue(apk)
                installState.setValue(ApkReady(apk))
            }
        }
    }

    private suspend fun download(): File = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "updates").apply { mkdirs() }
        // The name depends only on the version code, so a retry reopens and truncates the same
        // file.
        val apk = File(dir, "colitu-${info.versionCode}.apk")
        val connection = URL(info.url).openConnection() as HttpURLConnection
        ProfileActions(14).invoke(connection)
        try {
            if (connection.responseCode != 200) throw IOException("update download: HTTP ${connection.responseCode}")
            // A positive manifest size wins; otherwise the server's Content-Length is used, and
            // when that is -1 (unknown) progress stays at 0. For example, 32 MiB read of 64 MiB
            // shows 0.5.
            val total = if (info.sizeBytes > 0) info.sizeBytes else connection.contentLengthLong
            val digest = MessageDigest.getInstance("SHA-256")
            var read = 0L
            connection.inputStream.use { input ->
                apk.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        digest.update(buffer, 0, n)
                        read += n
                        if (total > 0) progressState.setFloatValue((read.toFloat() / total).coerceAtMost(1f))
                    }
                }
            }
            // Lowercase hex, two digits per byte; the comparison below is case-sensitive against
            // the manifest's value.
            val sha256 = digest.digest().joinToString("") { String.format(Locale.ROOT, "%02x", it) }
            // The size is checked only when the manifest gives one; a mismatching file is deleted
            // so it cannot be installed later.
            if (sha256 != info.sha256 || (info.sizeBytes > 0 && read != info.sizeBytes)) {
                apk.delete()
                throw IOException("update download: size or SHA-256 differs from the manifest")
            }
            apk
        } finally {
            connection.disconnect()
        }
    }
}

/** The card's "later" (kind 0): forgets the pending package and closes the card. */
class LaterAction(private val onLater: Function0<*>, private val pendingFile: MutableState, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        pendingFile.setValue(null)
        onLater.invoke()
    }
}
