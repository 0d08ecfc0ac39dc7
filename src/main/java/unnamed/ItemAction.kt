package unnamed

import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The shell's entry effect (MainScaffold, kind 0, keyed on nothing): a link handed to the shell
 * (url) is opened once in the browser, then onBack drops it so it is not opened again.
 */
class ItemAction(
    @JvmField val client: ComposeCoroutine,
    @JvmField val url: String?,
    @JvmField val onBack: kotlin.jvm.functions.Function0<*>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val link = url
        if (link.isNullOrBlank()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            client.context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.LOGGER.logMessage(5, "com.colitulu", "No app opens $link", e)
        }
        onBack.invoke()
    }
}
