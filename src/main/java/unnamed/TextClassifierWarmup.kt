/*
 * Gets a text classifier from the wrapper while holding its mutex. A new one is built within 300
 * ms when none is held or the held one is destroyed. The action then runs on it, outside the lock,
 * within 200 ms. Either timeout yields null.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class TextClassifierWarmup(
    private val target: TextClassifierWrapper,
    private val action: Function2<Any?, Any?, Any?>,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutex = target.mutex
        var classifier: TextClassifier?
        mutex.lock()
        try {
            classifier = target.classifier
            if (classifier == null || classifier.isDestroyed) {
                val loader = WrapperCoroutine(target, null, 5)
                classifier = withTimeoutOrNull(300L, loader) as TextClassifier?
            }
        } catch (th: Throwable) {
            mutex.unlock()
            throw th
        }
        mutex.unlock()

        val task = CoroutineTask(classifier, action, null, 26)
        return withTimeoutOrNull(200L, task)
    }
}
