/*
 * Stand-in for androidx.compose.runtime's StateFlow.collectAsState (Jetpack Compose runtime): a state
 * holding the flow's value, kept up to date while the composition collects the flow, so a composable
 * that reads it composes again when the flow changes.
 */
@file:JvmName("SnapshotFlowKt")
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

fun collectAsState(flow: StateFlow<*>, composer: Composer): State {
    var remembered = composer.rememberedValue()
    if (remembered === DefaultPlaceholder.INSTANCE) {
        remembered = SnapshotStateKt.mutableStateOf(flow.value)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as MutableState
    val collect: suspend CoroutineScope.() -> Unit = { flow.collect { state.setValue(it) } }
    @Suppress("UNCHECKED_CAST")
    EffectsKt.LaunchedEffect(flow as Any, collect as (Any?, Any?) -> Any?, composer, 0)
    return state
}

/**
 * androidx.compose.runtime.snapshotFlow: the value [block] reads, as a flow. The stand-in emits it once
 * when collected (it tracks no state writes outside a composition).
 */
fun <T> snapshotFlow(block: () -> T): kotlinx.coroutines.flow.Flow<T> = kotlinx.coroutines.flow.flow { emit(block()) }
