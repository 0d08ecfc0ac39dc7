/*
 * Exposes a Compose state seeded with an initial value. When collect ends, the object marks itself
 * inactive and hands the collector the current value, along with whether the calling coroutine is
 * still active.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

internal class ValueCollector(
    private val flows: List<ValueSource>,
    value: Any?,
    private val config: CollectConfig,
    renderNode: RenderNode2,
    private val collector: (Any?) -> Unit,
minDelay: MinDelayCoroutine): State<Any?> {

    private val state = mutableStateOf(value)
    private var active = true

    override val value: Any?
        get() = state.value

    suspend fun collect() {
        try {
            for (flow in flows) {
                // no per-source work is done here
            }
        } finally {
            active = false
            collector(ActiveResult(state.value, coroutineContext.isActive))
        }
    }
}
