/*
 * Keeps one long-lived engine process with its input and output streams, and asks it to reorder
 * server candidates within a time limit. startEngine reuses a live process or launches the bundled
 * binary. If the launch fails, disableEngine drops the process and streams and sets a ten-minute
 * backoff stamp. selectServers runs the query on the shared IO scope, waits at most 800 ms, and
 * accepts the answer only when it names each candidate exactly once. Otherwise it returns the
 * original list with a label saying why.
 */
package unnamed
import com.google.gson.JsonObject
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonArray

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

object ColituEngine {
    /**
     * SupervisorJob keeps one failing query from cancelling the scope's other children.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val lock = Mutex()
    /**
     * Shared across calls, so logMismatch writes only the first 20 mismatches.
     */
    val mismatchCount = AtomicInteger()

    var engineProcess: Process? = null
    var engineWriter: BufferedWriter? = null
    var engineReader: BufferedReader? = null
    var unusedSince = 0L
    @Volatile var backoffUntil = 0L
    /** The id of the last request written; each answer echoes it. */
    var lastRequestId = 0L

    fun startEngine(context: Context): Process? {
        engineProcess?.let {
            // exitValue throws IllegalThreadStateException while the process still runs, so a
            // throw means alive and the same process is reused.
            val alive = try { it.exitValue(); false } catch (_: IllegalThreadStateException) { true }
            if (alive) return it
        }
        // A dead process is destroyed and all three fields are cleared before a relaunch, so no
        // stale stream is paired with the new process.
        runCatching { engineProcess?.destroy() }
        engineProcess = null
        engineWriter = null
        engineReader = null

        val binary = File(context.applicationInfo.nativeLibraryDir, "libcolituengine.so")
        // A missing binary returns null without setting any backoff.
        if (!binary.exists()) return null

        return try {
            // With stderr kept apart, only the engine's standard output reaches engineReader.
            val process = ProcessBuilder(binary.absolutePath).redirectErrorStream(false).start()
            engineProcess = process
            engineWriter = process.outputStream.bufferedWriter()
            engineReader = process.inputStream.bufferedReader()
            Log.w("ColituEngine", "Colitu: engine started")
            process
        } catch (e: Throwable) {
            disableEngine("start: ${e.javaClass.simpleName}")
            null
        }
    }

    fun disableEngine(reason: String) {
        Log.w("ColituEngine", "Colitu: engine $reason; off for 10 minutes")
        backoffUntil = System.currentTimeMillis() + 600_000L
        runCatching { engineProcess?.destroy() }
        engineProcess = null
        engineWriter = null
        engineReader = null
    }

    fun logMismatch(label: String, app: ArrayList<*>, engine: JsonArray) {
        if (mismatchCount.incrementAndGet() <= 20) {
            Log.w("ColituEngine", "Colitu: engine $label answered other servers than the app's candidates (app $app, engine $engine); app order used")
        }
    }

    // Lets the engine reorder the candidates; any answer that is not exactly the candidate set keeps the app order
    suspend fun selectServers(context: Context, label: String, req: JsonObject, candidates: ArrayList<*>, ref: (Any?) -> String): kotlin.Pair<ArrayList<*>, String> {
        // With fewer than two candidates there is nothing to reorder.
        if (candidates.size < 2) return candidates to "app"
        val query = scope.async { ColituCommandCall(context, label, req).invoke() }
        // On timeout the wait gives up, but the query keeps running in scope.
        val result: JsonElement = withTimeoutOrNull(800L) { query.await() }
            ?: return candidates to "app (engine unavailable or slow)"
        if (result !is JsonArray) return candidates to "app (engine unavailable)"
        val byRef = LinkedHashMap<String, Any?>()
        // Duplicate refs make a one-to-one match impossible, so the app order is kept without
        // logging.
        candidates.forEach { if (byRef.put(ref(it), it) != null) return candidates to "app" }
        val reordered = ArrayList<Any?>(candidates.size)
        // Each entry must be a string that removes a not-yet-matched candidate. For refs a, b, c,
        // the answer ["c","a","b"] gives [c, a, b], but ["c","c"] fails on the second c.
        for (element in result.asJsonArray) {
            val key = if (element is JsonPrimitive && element.isString) element.asString else null
            if (key != null) {
                val match = byRef.remove(key)
                if (match != null) {
                    reordered.add(match)
                    continue
                }
            }
            logMismatch(label, ArrayList<String>(candidates.size).also { list -> candidates.forEach { list.add(ref(it)) } }, result)
            return candidates to "app (engine set differs)"
        }
        // Unmatched leftovers mean the engine omitted a candidate. For example, ["b","a"] for a,
        // b, c leaves c.
        if (byRef.isNotEmpty()) {
            logMismatch(label, ArrayList<String>(candidates.size).also { list -> candidates.forEach { list.add(ref(it)) } }, result)
            return candidates to "app (engine set differs)"
        }
        return reordered to "engine"
    }
}
