package unnamed

import com.google.gson.JsonObject

/**
 * One queued aggregate event in BreadcrumbBuffer: the event ([category]), the network token
 * ([kind]) and network type ([label]) it was recorded under, and when ([timestamp]). Stored as
 * {"e", "t", "n", "a"}.
 */
data class BreadcrumbEntry(
    @JvmField val category: JsonObject,
    @JvmField val kind: String,
    @JvmField val label: String,
    @JvmField val timestamp: Long,
)
