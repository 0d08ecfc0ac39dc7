package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * MetricsReporter's local metrics: counters by key, 9-bucket histograms by key, and feature
 * marks. Stored as JSON {"c": counters, "h": histograms, "f": features}, the form loadMetrics reads.
 */
class MetricsData {
    val counters: LinkedHashMap<String, Int> = LinkedHashMap()
    val histograms: LinkedHashMap<String, IntArray> = LinkedHashMap()
    val features: LinkedHashSet<String> = LinkedHashSet()

    /** Adds [value] to the counter under [key] (the counter starts at 0). */
    fun addCounter(value: Int, key: String) {
        counters[key] = (counters[key] ?: 0) + value
    }

    fun addFeature(feature: String) {
        features.add(feature)
    }

    /** A copy that later changes to this data do not touch. */
    fun snapshot(): MetricsData {
        val copy = MetricsData()
        copy.counters.putAll(counters)
        histograms.forEach { (key, buckets) -> copy.histograms[key] = buckets.copyOf() }
        copy.features.addAll(features)
        return copy
    }

    /**
     * Takes away what [sent] held, so what was recorded after the snapshot stays: counters and
     * buckets drop by the sent amounts (a counter or histogram left at zero goes), and the sent
     * features go.
     */
    fun subtract(sent: MetricsData) {
        sent.counters.forEach { (key, value) ->
            val left = (counters[key] ?: 0) - value
            if (left > 0) counters[key] = left else counters.remove(key)
        }
        sent.histograms.forEach { (key, buckets) ->
            val current = histograms[key] ?: return@forEach
            for (i in current.indices) {
                current[i] = (current[i] - buckets.getOrElse(i) { 0 }).coerceAtLeast(0)
            }
            if (current.all { it == 0 }) histograms.remove(key)
        }
        features.removeAll(sent.features)
    }

    fun toJson(): String {
        val root = JsonObject()
        root.add("c", JsonObject().apply { counters.forEach { (k, v) -> addProperty(k, v) } })
        root.add("h", JsonObject().apply {
            histograms.forEach { (k, buckets) -> add(k, JsonArray().apply { buckets.forEach { add(it) } }) }
        })
        root.add("f", JsonArray().apply { features.forEach { add(it) } })
        return root.toString()
    }

    companion object {
        /**
         * The keys whose histograms are kept. No code in the build records a histogram and the
         * first commit names none, so the set is empty and stored histograms are dropped on load.
         */
        @JvmField val HISTOGRAM_KEYS: Set<String> = emptySet()

        /**
         * The upper limits (ms, ascending) of a histogram's 8 bounded buckets; the 9th counts the
         * rest (TimingRecorder). The first commit names no limits: these double from 50 ms.
         */
        @JvmField val BUCKET_LIMITS: LongArray = longArrayOf(50, 100, 200, 400, 800, 1600, 3200, 6400)
    }
}
