package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The two checks AccountActivator kind 1 runs side by side and pairs as (first, first or second). The first
 * commit launches kind 1 nowhere and holds neither check's body; in their smallest form each reports false.
 */
class PrimaryCheck(@JvmField val client: ComposeCoroutine, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = false
}

class SecondaryCheck(@JvmField val client: ComposeCoroutine, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = false
}
