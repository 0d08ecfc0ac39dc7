package unnamed

import com.belvetec.ang.colitu.app.initRefreshDeviceCapabilities
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The view model's start (BackgroundTask kind 0) launches the capability probe of [probeCapsVersion]. */
class CoreCapsProbe(
    @JvmField val viewModel: ComposeCoroutine,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.probeCapsVersion()
}

/**
 * Запускает проверку возможностей один раз для версии 4032300 и при успехе сохраняет эту версию.
 */
suspend fun ComposeCoroutine.probeCapsVersion() {
    // Guards against rerunning the probe once this version has been recorded.
    val tag = 4032300
    val last = storage().decodeInt("device_caps_version")
    if (last == tag) return
    val result = runCatching { initRefreshDeviceCapabilities() }
    // On failure nothing is written, so the probe runs again on the next call.
    if (result.isFailure) return
    storage().encode("device_caps_version", tag)
}

// LEFT OUT until ScrollHost and PagedState (Compose's list and pager states, not in the first commit) and a
// SuspendTask with run() are known: the build's SuspendTask is the merged suspend lambda, which has no run(); this
// one is another build's task. R8 put these three beside the probe; nothing in the first commit calls them:
// /**
//  * Выполняет задачу с заданным индексом и возвращает её результат.
//  */
// suspend fun runTaskAt(tasks: List<SuspendTask>, index: Int): Any? = tasks[index].run()
//
// suspend fun scrollHostTo(host: ScrollHost, index: Int) {
//     host.scroller.scrollToIndex(index)
// }
//
// /**
//  * Дожидается готовности состояния, затем без анимации переходит к индексу, приведённому к допустимому диапазону.
//  */
// suspend fun snapPageAfterReady(state: PagedState, index: Int) {
//     state.awaitReady()
//     state.snapTo(state.clampIndex(index), 0.0f, true)
// }
