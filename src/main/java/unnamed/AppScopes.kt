package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's scope for work that outlives a screen (a notice's events): off the main thread, one failure not ending the rest. */
object AppScopes {
    @JvmField val background = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
