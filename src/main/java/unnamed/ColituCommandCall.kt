/*
 * Sends one request at a time to a helper engine process over its standard streams and returns the
 * engine's reply. Each request is a single JSON line holding an increasing id, the operation name
 * and its input. The single line read back must echo that id. A missing, late, mismatched or
 * unreadable answer disables the engine. An error message in the answer is only logged. All steps
 * run under the shared engine lock, so the request counter, writer and reader are used by one call
 * at a time.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

class ColituCommandCall(
    private val appContext: Context,
    private val op: String,
    private val input: JsonElement?,
) {
    suspend fun invoke(): JsonElement? {
        // During a backoff window the call returns null without taking the lock or starting the
        // engine.
        if (System.currentTimeMillis() < ColituEngine.backoffUntil)
            return null
        return ColituEngine.lock.withLock {
            val proc = ColituEngine.startEngine(appContext) ?: return null
            // The id is bumped under the lock, so if lastRequestId was 4 this request carries 5
            // and only an answer with id 5 is accepted.
            val id = ++ColituEngine.lastRequestId
            val request = JsonObject()
            request.addProperty("id", id)
            request.addProperty("op", op)
            request.add("in", input ?: JsonNull.INSTANCE)
            runCatching {
                val writer = ColituEngine.engineWriter!!
                writer.write(request.toString())
                writer.newLine()
                writer.flush()
                val raw = awaitAnswer { proc.inputStream.bufferedReader().readLine() } ?: run {
                    ColituEngine.disableEngine("no answer to $op within 2 s")
                    return null
                }
                val answer = JsonParser.parseString(raw).asJsonObject
                // An answer with no id gives null here, which never equals the sent id, so it also
                // disables the engine.
                if (answer.get("id")?.asLong != id) {
                    ColituEngine.disableEngine("answer out of step for $op")
                    return null
                }
                // Only a primitive error value counts, so an error given as an object or array is
                // ignored and "out" is returned.
                val error = answer.get("error") as? JsonPrimitive
                val message = error?.asString
                if (message != null) {
                    Log.w("ColituEngine", "$op: $message")
                    return null
                }
                // A JSON null output becomes a Kotlin null, the same as a missing "out".
                answer.get("out")?.takeUnless { it is JsonNull }
            }.getOrElse { e ->
                ColituEngine.disableEngine("$op: ${e::class.java.simpleName}")
                // Any exception in the exchange disables the engine, for example a failed write, a
                // non-object answer or a null writer.
                null
            }
        }
    }

    /** The engine's answer line, read off the calling thread; null after 2 s without one. */
    private suspend fun awaitAnswer(read: () -> String?): String? =
        withTimeoutOrNull(2_000L) { CoroutineScope(Dispatchers.IO).async { read() }.await() }
}
