package unnamed

import com.belvetec.ang.service.CoreVpnService
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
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
    /** Moves on at every start and stop, so the exit of a client stopped meanwhile is not reported. */
    @JvmField val generation = AtomicInteger()

    @JvmStatic
    fun start(service: CoreVpnService, spec: CslLaunchSpec, clientArgs: List<String>, onExit: CslExitCallback) {
        val logger = AppLogger.LOGGER
        val program = File(service.applicationInfo.nativeLibraryDir, "libcslclient.so")
        val command = listOf(program.absolutePath, "-socks", "127.0.0.1:${spec.socksPort}",
            "-server", "${spec.serverHost}:${spec.serverPort}", "-secrets-stdin") + clientArgs
        val g = generation.incrementAndGet()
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
        Thread(ProcessWatcher(g, Ref.BooleanRef(), onExit, started, System.currentTimeMillis()), "csl-client").apply { isDaemon = true }.start()
    }

    /** ProcessWatcher mode 0's report: client run [g] exited by itself ([why]); the core restarts without CSL. */
    @JvmStatic
    fun reportExit(g: Int, why: String, onExit: () -> Unit) {
        // A client stopped by stop() (a new start or the core's stop) is not reported.
        if (!generation.compareAndSet(g, g + 1)) return
        process = null
        retryAfter = System.currentTimeMillis() + RETRY_DELAY_MS
        AppLogger.LOGGER.logMessage(5, "com.colitulu", "Colitu: CSL alpha: $why", null)
        onExit()
    }

    @JvmStatic
    fun stop() {
        generation.incrementAndGet()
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
