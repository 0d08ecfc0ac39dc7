package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SuspendDelegate(val target: Job, val kind: Byte) : suspend (CoroutineScope) -> Unit {

    // Both variants wait for the job to finish.
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the caller until target finishes.
        target.join()
    }
}
