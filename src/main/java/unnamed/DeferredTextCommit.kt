/*
 * Waits for the host to go idle, then classifies the host's pending text on the classifier's own
 * context, but only when pending text, a text service, non-empty text and a non-collapsed range
 * are all present. The host is marked committed afterwards in every case, including when nothing
 * was classified.
 */
package unnamed

import kotlinx.coroutines.withContext

class DeferredTextCommit(
    val host: SelectionHost
) : suspend () -> Unit {

    override suspend fun invoke() {
        host.awaitIdle()
        val pending = host.pendingText()
        if (pending != null) {
            val text = pending.first
            val range = pending.second
            val service = host.textService
            if (service != null) {
                val classifier = service as TextClassifierWrapper
                // Empty text or a collapsed range has nothing to classify
                if (text.isNotEmpty() && !range.collapsed) {
                    withContext(
                        classifier.context,
                        ClassificationTask(
                            classifier,
                            ClassificationRequest(range, null, classifier, text),
                            null
                        )
                    )
                }
            }
        }
        host.committed = true
    }
}
