package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.data.ColituVpnConfig
import com.belvetec.ang.util.LogUtil
import unnamed.NodeSelectionUtils

/**
 * Пробинг кандидатов до выбора: стартуем все проверки параллельно, сдвигаем первый по порядку ответивший
 * в начало списка, порядок остальных сохраняется; общий тайм-аут 4500 мс от старта пробинга.
 */
internal suspend fun rankByProbe(byPreference: List<ColituVpnConfig>, url: String): List<ColituVpnConfig> {
    // Probes run in parallel in a scope of their own (a blocking probe ignores cancel, so a child scope would wait
    // for it past the deadline); the first success in list order within 4500 ms wins, not the fastest probe.
    val firstReady = NodeSelectionUtils.findFastestServer(byPreference.size, 4500L, { i -> probeDelay(byPreference[i], url) }) { _, _ -> }
    LogUtil.w(
        "com.colitulu",
        "Colitu probe: first answer ${if (firstReady >= 0) byPreference[firstReady].protocolType else "none"}"
    )
    // With no success, or index 0 winning, the list is returned unchanged.
    if (firstReady <= 0) return byPreference
    // Winner идёт ПЕРВЫМ, остальные сохраняют исходный порядок.
    return listOf(byPreference[firstReady]) + byPreference.filterIndexed { index, _ -> index != firstReady }
}
