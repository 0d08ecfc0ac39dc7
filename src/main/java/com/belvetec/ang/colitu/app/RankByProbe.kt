package com.belvetec.ang.colitu.app

import android.os.SystemClock
import com.belvetec.ang.colitu.data.ColituVpnConfig
import com.belvetec.ang.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Пробинг кандидатов до выбора: стартуем все проверки параллельно, сдвигаем первый по порядку ответивший
 * в начало списка, порядок остальных сохраняется; общий тайм-аут 4500 мс от старта пробинга.
 */
internal suspend fun rankByProbe(byPreference: List<ColituVpnConfig>, url: String): List<ColituVpnConfig> = coroutineScope {
    // Probes run in parallel, so the total wait stays within the 4500 ms deadline. They run outside this
    // scope: a blocking probe ignores cancel, and the scope would wait for it past the deadline.
    val jobs = byPreference.map { config -> CoroutineScope(Dispatchers.IO).async { probeDelay(config, url) } }
    val deadline = SystemClock.elapsedRealtime() + 4500L
    var firstReady = -1
    for (i in byPreference.indices) {
        val left = deadline - SystemClock.elapsedRealtime()
        // After the deadline, only probes that already finished count; others read as -1 without
        // waiting.
        val delayMs = if (left > 0) withTimeoutOrNull(left) { jobs[i].await() } ?: -1L
        else if (jobs[i].isCompleted) jobs[i].await() else -1L
        // The first success in list order wins, not the fastest probe.
        if (delayMs >= 0) {
            firstReady = i
            break
        }
    }
    jobs.forEach { it.cancel() }
    LogUtil.w(
        "com.colitulu",
        "Colitu probe: first answer ${if (firstReady >= 0) byPreference[firstReady].protocolType else "none"}"
    )
    // With no success, or index 0 winning, the list is returned unchanged.
    if (firstReady <= 0) return@coroutineScope byPreference
    // Winner идёт ПЕРВЫМ, остальные сохраняют исходный порядок.
    listOf(byPreference[firstReady]) + byPreference.filterIndexed { index, _ -> index != firstReady }
}
