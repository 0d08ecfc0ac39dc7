/*
 * Keeps counters, nine-bucket histograms and feature flags in MMKV as one JSON string and posts
 * them to the server from time to time. loadMetrics parses the stored JSON once and then keeps
 * returning the same in-memory MetricsData. updateMetrics changes that object and writes it back
 * while holding the shared lock. sendMetrics takes a snapshot under the lock and posts it without
 * holding the lock; after a reset-worthy response it subtracts the snapshot from the current data.
 * Nothing is sent when reporting is disabled, there is no user session, nothing is recorded, or
 * the last attempt was under six hours ago.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV

/**
 * 轻量指标上报器
 */
object MetricsReporter {

    private val mmkvHolder = lazy { MMKV.defaultMMKV() }
    /**
     * Guards every read-modify-write of the cached metrics, including the subtraction after a
     * report.
     */
    private val lock = Any()

    private const val METRICS_KEY = "metrics_data"
    private const val LAST_PUSH_KEY = "metrics_last_attempt"
    private const val ENABLED_KEY = "metrics_enabled"
    /**
     * 6 × 60 × 60 × 1000 = 21,600,000 ms.
     */
    private const val MIN_PUSH_INTERVAL = 6L * 60 * 60 * 1000 // 6小时
    /**
     * Only the outgoing payload clamps counters to this; loading does not.
     */
    private const val MAX_COUNTER = 10000
    private const val MAX_BUCKET = 10000

    // 内存缓存，避免频繁读 MMKV + JSON 解析
    private var cachedMetrics: MetricsData? = null

    fun getMmkv(): MMKV = mmkvHolder.value

    fun isEnabled(): Boolean {
        // A missing key or a failed read counts as enabled.
        return runCatching { getMmkv().decodeBool(ENABLED_KEY, true) as Boolean }.getOrDefault(true)
    }

    /**
     * 从 MMKV 加载指标数据（带内存缓存）
     */
    fun loadMetrics(): MetricsData {
        // After the first parse the same object is returned each time, so callers change the
        // cached instance directly.
        cachedMetrics?.let { return it }

        val jsonStr = runCatching { getMmkv().decodeString(METRICS_KEY) as String? }.getOrNull()
        val data = MetricsData()
        val root = runCatching {
            JsonParser.parseString(jsonStr ?: "").takeIf { it.isJsonObject }?.asJsonObject
        }.getOrNull()
        if (root != null) {
            // 存储格式：c = 计数，h = 直方图（每项 9 个桶），f = 特性标记
            try {
                // A value that is not an int throws into the catch below, which keeps what was
                // already added and skips the rest.
                root.getAsJsonObject("c")?.entrySet()?.forEach { (key, value) ->
                    data.addCounter(value.asInt, key)
                }
                root.getAsJsonObject("h")?.entrySet()?.forEach { (key, value) ->
                    if (MetricsData.HISTOGRAM_KEYS.contains(key)) {
                        val array = value.asJsonArray
                        val buckets = IntArray(9)
                        for (i in 0 until 9) {
                            // Short arrays are padded with zeros and extra entries are ignored,
                            // e.g. [3, -1, 20000] becomes [3, 0, 10000, 0, 0, 0, 0, 0, 0].
                            buckets[i] = if (i < array.size()) array.get(i).asInt.coerceIn(0, MAX_BUCKET) else 0
                        }
                        if (buckets.any { it > 0 }) {
                            data.histograms[key] = buckets
                        }
                    }
                }
                root.getAsJsonArray("f")?.forEach { data.addFeature(it.asString) }
            } catch (e: Throwable) {
            }
        }
        // Even an empty result is cached, so MMKV is not read again while the object is alive.
        return data.also { cachedMetrics = it }
    }

    /**
     * 保存指标数据到 MMKV
     */
    private fun saveMetrics(data: MetricsData) {
        runCatching { getMmkv().encode(METRICS_KEY, data.toJson()) }
    }

    /**
     * 更新内存中的指标数据
     */
    fun updateMetrics(block: (MetricsData) -> Unit) {
        // When reporting is disabled the block never runs and storage is untouched.
        if (!isEnabled()) return
        synchronized(lock) {
            // Both calls return the cached instance, so the save writes the object the block just
            // changed.
            block(loadMetrics())
            // 修改后同步到 MMKV
            saveMetrics(loadMetrics())
        }
    }

    /**
     * 记录计数
     */
    fun addCounter(value: Int, key: String) {
        updateMetrics { d -> d.addCounter(value, key) }
    }

    /**
     * 发送指标到服务器
     */
    suspend fun sendMetrics(appVersion: String, killSwitchChecker: () -> Boolean) {
        val currentTime = System.currentTimeMillis()

        // Only the snapshot is taken under the lock; the network call below runs without it.
        val snapshot = synchronized(lock) {
            loadMetrics().snapshot()
        }

        // 检查防抖动：距上次上报 < 6 小时
        val lastPush = runCatching { getMmkv().decodeLong(LAST_PUSH_KEY) as Long }.getOrDefault(0L)
        // The currentTime >= lastPush test lets a clock set back pass, e.g. last 10:00, now 09:00
        // sends, but now 12:00 is skipped.
        val timeSinceLastPush = Math.abs(currentTime - lastPush)
        val enabled = isEnabled()
        val hasUserOptedIn = AppSession.hasUserSession()
        val isEmpty = snapshot.counters.isEmpty() && snapshot.histograms.isEmpty() && snapshot.features.isEmpty()

        // A lastPush of 0 means no earlier attempt. Past this check the attempt time is stored
        // before posting, so a failed post still waits six hours.
        if (!enabled || !hasUserOptedIn || isEmpty ||
            (lastPush > 0 && timeSinceLastPush < MIN_PUSH_INTERVAL && currentTime >= lastPush)) {
            return
        }

        // 记录上报时间
        runCatching { getMmkv().encode(LAST_PUSH_KEY, currentTime) }

        // 检查应急开关
        val killSwitch = runCatching { killSwitchChecker() }.getOrDefault(false)
        if (killSwitch) {
            snapshot.addFeature("kill_switch")
        }

        val data = JsonObject()
        data.addProperty("platform", "android")
        data.addProperty("app_version", appVersion)

        // Counters（上限 MAX_COUNTER）
        data.add("counters", JsonObject().apply {
            // Zero and negative counters are left out; 12,500 is sent as 10,000.
            snapshot.counters.forEach { (k, v) ->
                if (v > 0) addProperty(k, minOf(v, MAX_COUNTER))
            }
        })

        // Histograms（每个数组上限 MAX_BUCKET）
        data.add("histograms", JsonObject().apply {
            snapshot.histograms.forEach { (key, buckets) ->
                if (buckets.any { it > 0 }) {
                    add(key, JsonArray().apply {
                        buckets.forEach { add(minOf(it, MAX_BUCKET)) }
                    })
                }
            }
        })

        data.addProperty("kill_switch", killSwitch)

        // 特性标记
        val featuresArray = JsonArray()
        snapshot.features.forEach { featuresArray.add(it) }
        data.add("features", featuresArray)

        val result = runCatching { ApiClient.postJson("/client/metrics", data) }.getOrNull()
        // A thrown exception becomes null, which keeps the data.
        val code = when (result) {
            is ApiResult.Success<*> -> result.code
            is ApiResult.Error -> result.code
            null -> null
        }

        // Subtracts the sent snapshot from the current data instead of replacing that data.
        if (shouldResetMetricsAfterReport(code) == ResetDecision.Reset) {
            synchronized(lock) {
                val current = loadMetrics()
                current.subtract(snapshot)
                saveMetrics(current)
            }
        }
    }

    /**
     * 2xx 与 400 时清除已上报的数据，其余情况保留
     */
    fun shouldResetMetricsAfterReport(code: Int?): ResetDecision {
        // Worked cases: 204 → Reset, 400 → Reset, 401 or 500 → Keep, null → Keep.
        if (code != null && code in 200..299) {
            return ResetDecision.Reset
        }
        if (code == null || code != 400) {
            return ResetDecision.Keep
        }
        return ResetDecision.Reset
    }
}
