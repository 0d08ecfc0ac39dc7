package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.sync.withLock

class ColituCommandCall(
    private val appContext: Context,
    private val op: String,
    private val input: JsonElement?,
) {
    suspend fun invoke(): JsonElement? {
        // While the engine is disabled, every call returns null without touching the process.
        if (System.currentTimeMillis() < ColituEngine.disabledUntil)
            return null
        // The mutex keeps each written request paired with the next line read back.
        return ColituEngine.mutex.withLock {
            val proc = ColituEngine.start(appContext) ?: return null
            // The answer must echo this id; a mismatch means the stream is out of step, so the
            // engine is disabled.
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
                    ColituEngine.disable("no answer to $op within 2 s")
                    return null
                }
                val answer = JsonParser.parseString(raw).asJsonObject
                if (answer.get("id")?.asLong != id) {
                    ColituEngine.disable("answer out of step for $op")
                    return null
                }
                // An error that is not a primitive is ignored and the output is still returned.
                val error = answer.get("error") as? JsonPrimitive
                val message = error?.asString
                if (message != null) {
                    Log.w("ColituEngine", "$op: $message")
                    return null
                }
                // A JSON null "out" comes back as null, the same as a failed call.
                answer.get("out")?.takeUnless { it is JsonNull }
            }.getOrElse { e ->
                ColituEngine.disable("$op: ${e::class.java.simpleName}")
                null
            }
        }
    }
}
