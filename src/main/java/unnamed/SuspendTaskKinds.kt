package unnamed

import android.content.Context
import android.net.Network
import com.belvetec.ang.colitu.screens.sendVerificationCodeResult
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/*
 * The app classes SuspendTask's app kinds take, on subsystems the first commit does not show (its other
 * build's saved accounts, TLS measurement, downloads), each in its smallest working form.
 */

/** Kind 1: a saved account; [active] the one signed in. */
class AccountItem(@JvmField val id: String, @JvmField val active: Boolean)

/** Kind 1's removal of a saved account (kind 0): this build keeps only the signed-in account, so nothing else is stored to remove. */
class AccountTask(@JvmField val account: AccountItem, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}

/** Kinds 7 and 11: a server as the probes reach it. */
class ProbeServer(@JvmField val id: String, @JvmField val host: String?, @JvmField val port: Int?)

/** Kind 8: a server's group of transports measured together, each transport an entry (host, port, its settings). */
class MeasureEntry(@JvmField val id: String, @JvmField val label: String, @JvmField val host: String, @JvmField val port: Int, @JvmField val settings: Any?)
class ServerGroup(@JvmField val entries: List<MeasureEntry>)
class ProbeTarget(@JvmField val host: String, @JvmField val port: Int, @JvmField val settings: Any?)

/** Kind 8: a target's measurement: the connect time in ms and whether it answered. */
class ProbeMeasurement(@JvmField val target: ProbeTarget, @JvmField val duration: Long, @JvmField val outcome: Boolean)

/** Kind 8's progress callback (kind 20): the measurements come in without a progress display here. */
class ProbeLambda(completion: Continuation<*>?, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(progress: Any?) {}
}

/** Kind 8: measures every target at once (a TCP connect within [timeoutMs]), telling [onProgress] of each. */
class ProbeBatch(
    @JvmField val targets: List<Any?>, @JvmField val timeoutMs: Long, @JvmField val onProgress: (Any?) -> Unit, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<ProbeMeasurement> {
    override suspend fun invoke(scope: CoroutineScope): List<ProbeMeasurement> = targets.map { item ->
        val target = item as ProbeTarget
        scope.async(Dispatchers.IO) {
            val started = System.currentTimeMillis()
            val ok = runCatching { Socket().use { it.connect(InetSocketAddress(target.host, target.port), timeoutMs.toInt()) } }.isSuccess
            ProbeMeasurement(target, System.currentTimeMillis() - started, ok).also(onProgress)
        }
    }.awaitAll()
}

/** Kind 8: a measured transport as the view model lists it. */
object EntryFactory {
    @JvmStatic
    fun build(id: String, label: String, duration: Long, outcome: Boolean, port: Int, measured: Boolean): MeasuredEntry =
        MeasuredEntry(id, label, duration, outcome, port, measured)
}
class MeasuredEntry(
    @JvmField val id: String, @JvmField val label: String, @JvmField val duration: Long, @JvmField val reachable: Boolean,
    @JvmField val port: Int, @JvmField val measured: Boolean,
)

/** Kind 8: an event for the log, its fields made by [fields] when it is written (to the app's log). */
object EventLog {
    @JvmStatic
    fun log(name: String, fields: () -> Any?) {
        android.util.Log.d("Colitu", name + " " + fields())
    }
}
class ReportLambda(@JvmField val client: ComposeCoroutine, @JvmField val group: ServerGroup, @JvmField val results: List<*>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = "entries=" + group.entries.size + " measured=" + results.size
}

/** Kind 9: a result handed back under a label. */
interface ResultListener { fun onResult(label: String, result: Any?) }

/** Kind 9: tells [listener] the app's package under [label], off the main thread. */
class ContextTask(
    @JvmField val context: Context, @JvmField val label: String, @JvmField val listener: ResultListener, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        listener.onResult(label, context.packageName)
        return Unit
    }
}

/** Kind 11: whether a server answers a TCP connect (within 3 s, at most [permits] at once): the server, or null. */
class ReachabilityProbe(
    @JvmField val server: ProbeServer, @JvmField val permits: Semaphore, @JvmField val network: Network?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = permits.withPermit {
        withContext(Dispatchers.IO) {
            val socket = Socket()
            val ok = runCatching { socket.use { network?.bindSocket(it); it.connect(InetSocketAddress(server.host, server.port ?: 0), 3000) } }.isSuccess
            if (ok) server else null
        }
    }
}

/** Kind 22: a file to download, the download and the items done. */
class DownloadItem(@JvmField val id: String, @JvmField val url: String)
class DownloadedItem(@JvmField val item: DownloadItem, @JvmField val bytes: ByteArray)
class DownloadTracker {
    @JvmField val done: MutableSet<String> = LinkedHashSet()
    fun markDone(id: String) { done.add(id) }
}
object Downloader {
    private val client = OkHttpClient()

    /** The body of [url], or null when it cannot be fetched (within 30 s). */
    suspend fun fetch(url: String): ByteArray? = withContext(Dispatchers.IO) {
        withTimeoutOrNull(30_000) {
            runCatching { client.newCall(Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.bytes() else null } }.getOrNull()
        }
    }
}

/** Kind 24's resend (kind 12): the verification code sent again; a refusal is thrown. */
class TaskLambda(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? = sendVerificationCodeResult().getOrThrow()
}
