package unnamed

import com.google.gson.JsonObject

/**
 * Matches the queued probe events a new probe sample replaces: probe events for the same node and
 * the same filter key (BreadcrumbBuffer.buildFilterKey) recorded no later than the new sample.
 */
class BreadcrumbSample(
    @JvmField val timestamp: Long,
    @JvmField val nodeId: String?,
    @JvmField val filterKey: String,
) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean {
        if (entry !is BreadcrumbEntry || entry.timestamp > timestamp) return false
        val event: JsonObject = entry.category
        if (event.get("kind")?.takeIf { it.isJsonPrimitive }?.asString != "probe") return false
        val node = event.get("node_id")?.takeIf { it.isJsonPrimitive }?.asString
        return node == nodeId && BreadcrumbBuffer.buildFilterKey(event) == filterKey
    }
}
