package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The server-list refresh CoreManager starts with the core: one job at a time, under [lock]. */
object RbLock {
    @JvmField val lock = Any()
    @JvmField var refreshJob: Job? = null
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
