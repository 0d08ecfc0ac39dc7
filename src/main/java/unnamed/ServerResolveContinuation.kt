/*
 * Runs one of two suspend jobs chosen by kind, casting the untyped fields to what that job needs.
 * Kind 0 computes a target from host, token and rawValue, stores it on the request object, and
 * hands that object a block and an owner. Any other kind classifies the text in the classifier's
 * scope. If the mapped range differs from host and the selection host still shows that text and
 * mapping, the range becomes the new selection.
 */
package unnamed

import kotlinx.coroutines.withContext

class ServerResolveContinuation(
    private val kind: Byte,
    private val rawValue: Long,
    private val client: Any?,
    private val request: Any?,
    private val host: Any?,
    private val token: Any?,
    private val listener: Any?,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                val animation = request as jz3
                val resolveHost = host as ResolveHost
                val resolveToken = token as ResolveToken
                val scope = client as ResolveScope
                val target = resolveHost.computeTarget(resolveToken, rawValue)
                animation.e = target
                val block = ScopeBlock(resolveHost, animation, listener as pt1, scope)
                val owner = AnimationOwner(resolveHost, animation, resolveToken, 5.toByte())
                animation.a(block, owner)
            }
            else -> {
                val measurer = listener as ch2
                val text = request as String
                val selectionHost = token as SelectionHost
                val classifier = client as TextClassifierWrapper
                val classified = if (text.isNotEmpty() && !bs3.c(rawValue)) {
                    val classifyRequest = ClassifyRequest(rawValue, null, classifier, text)
                    withContext(classifier.scope, TextClassifierWarmup(classifier, classifyRequest, null))
                } else null
                (classified as bs3?)?.let {
                    // One offset sits in the upper 32 bits and one in the lower. Each goes through
                    // measurer.n before the two are packed again.
                    val packed = it.a
                    // Maps both ends of the classified range through the measurer.
                    val range = BoundaryIterator.pack(
                        measurer.n((packed shr 32).toInt()),
                        measurer.n((packed and 0xFFFFFFFFL).toInt()),
                    )
                    // The text and mapping checks drop a result that comes back after the content
                    // or measurer has changed.
                    if (!bs3.a(range, host as bs3) &&
                        selectionHost.currentValue().content.text == text &&
                        measurer === selectionHost.mapping
                    ) {
                        selectionHost.valueListener.update(SelectionHost.withSelection(selectionHost.currentValue().content, range))
                        selectionHost.lastSelection = bs3(range)
                    }
                }
            }
        }
    }
}
