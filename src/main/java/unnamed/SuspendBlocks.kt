package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程作用域中执行 [block]
 */
fun blockBody(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}

/**
 * 先执行 [ServerApi.refresh]，再以 null 回调 [onDone]
 */
fun refreshThenNotify(onDone: (Any?) -> Unit): suspend CoroutineScope.() -> Unit = {
    ServerApi.refresh()
    onDone(null)
}
