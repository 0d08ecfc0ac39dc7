package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifyCoroutine(
    private val range: Long,
    private val helper: TextClassifierWrapper,
    private val text: CharSequence,
) {
    /**
     * The classifier is supplied per call; text and packed range are fixed when constructed.
     */
    suspend fun invoke(classifier: TextClassifier) {
        helper.classifyText(text, range, classifier)
    }
}
