package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** One queued aggregate event with the network token and type it was recorded under and when. */
data class CacheEntry(
    val event: JsonObject,
    val networkToken: String,
    val networkType: String,
    val at: Long,
)

/**
 * ConnectionEventLogger's queue of aggregate events, oldest first, as kept in its store under
 * "ac_events": a JSON array of {"e": event, "t": network token, "n": network type, "a": time}.
 */
class EventCache {
    val events: ArrayList<CacheEntry> = ArrayList()

    /** The next batch to upload: a copy of the oldest entries, at most [BATCH] of them. */
    fun pending(): List<CacheEntry> = events.take(BATCH)

    /** The queue in its stored form, read back by ConnectionEventLogger.eventCache. */
    fun serialize(): String {
        val array = JsonArray()
        for (entry in events) {
            array.add(JsonObject().apply {
                add("e", entry.event)
                addProperty("t", entry.networkToken)
                addProperty("n", entry.networkType)
                addProperty("a", entry.at)
            })
        }
        return array.toString()
    }

    private companion object {
        /** The most events one upload request carries. */
        const val BATCH = 300
    }
}
