package unnamed

import com.belvetec.ang.service.CoreVpnService
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.launch

/**
 * Runs the csl-client (`libcslclient.so` in the app's native-library folder) for one core session.
 * Arguments: `-socks 127.0.0.1:<port> -server <host>:<port> -secrets-stdin` and the offer's extra
 * client arguments; stdin: one JSON line `{socks_user, socks_password, credential}`; stderr: log
 * lines, `carrier up` once the carrier to the server stands. When the client exits by itself the
 * exit callback restarts the core without CSL, and CSL is held back for [RETRY_DELAY_MS].
 */
object CslClientRunner {
    const val RETRY_DELAY_MS = 5 * 60_000L

    @JvmField @Volatile var process: Process? = null
    @JvmField @Volatile var retryAfter: Long = 0L

    @JvmStatic
    fun start(service: CoreVpnService, spec: CslLaunchSpec, clientArgs: List<String>, onExit: CslExitCallback) {
        val logger = AppLogger.LOGGER
        val program = File(service.applicationInfo.nativeLibraryDir, "libcslclient.so")
        val command = listOf(program.absolutePath, "-socks", "127.0.0.1:${spec.socksPort}",
            "-server", "${spec.serverHost}:${spec.serverPort}", "-secrets-stdin") + clientArgs
        val started = runCatching { ProcessBuilder(command).start() }.getOrElse {
            logger.logMessage(6, "com.colitulu", "Colitu: CSL alpha: csl-client did not start", it)
            retryAfter = System.currentTimeMillis() + RETRY_DELAY_MS
            onExit.invoke()
            return
        }
        process = started
        val secrets = JsonObject().apply {
            addProperty("socks_user", spec.account.user)
            addProperty("socks_password", spec.account.password)
            addProperty("credential", spec.credential)
        }
        // Stdin stays open: the client reads its secrets from the first line and ends when it closes.
        runCatching { started.outputStream.run { write((secrets.toString() + "\n").toByteArray()); flush() } }
        Thread({
            var carrierUp = false
            runCatching {
                started.errorStream.bufferedReader().forEachLine { line ->
                    if (line.trim() == "carrier up") carrierUp = true
                    logger.logMessage(3, "com.colitulu", "csl-client: $line", null)
                }
            }
            val code = runCatching { started.waitFor() }.getOrDefault(-1)
            // A client stopped by stop() (a new start or the core's stop) is not reported.
            if (process !== started) return@Thread
            process = null
            retryAfter = System.currentTimeMillis() + RETRY_DELAY_MS
            val why = if (carrierUp) "csl-client exited (code $code)" else "csl-client exited before a carrier came up (code $code)"
            logger.logMessage(5, "com.colitulu", "Colitu: CSL alpha: $why", null)
            onExit.invoke()
        }, "csl-client").apply { isDaemon = true }.start()
    }

    @JvmStatic
    fun stop() {
        val running = process ?: return
        process = null
        runCatching { running.outputStream.close() }
        running.destroy()
    }
}

/** After the csl-client of session [sessionId] exits: restarts the core on the plain [content], without CSL. */
class CslExitCallback(
    private val service: CoreVpnService,
    private val sessionId: Int,
    private val content: String,
    private val vpnFd: Int,
) : () -> Unit {
    override fun invoke() {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            restartCore(sessionId, service, content, vpnFd)
        }
    }
}
