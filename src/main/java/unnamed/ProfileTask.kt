package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2: the task ResetSessionCoroutine's kind 1 runs before it makes [profile] the active one (its
 * only caller, inferred from there): the running tunnel is torn down, so the next connect uses the new
 * profile.
 */
class ProfileTask(
    @JvmField val model: ComposeCoroutine,
    @JvmField val profile: ProfileItem2,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.disconnect(true)
    }
}
