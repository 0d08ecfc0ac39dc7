package unnamed

import com.google.gson.JsonObject

/** A node's rotation state as GET /me/rotation/status answers it (NodeConfigFetch mode 0). */
data class RotationStatus(
    val enabled: Boolean,
    val intervalSeconds: Long,
    val countries: List<String>,
    val nextRotationAt: String?,
    val nodeId: String?,
)

/** Reads the rotation preferences the server keeps for the account. */
object PreferenceKeys {
    @JvmStatic
    fun fromJson(body: JsonObject): RotationStatus {
        val o = body.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: body
        fun str(key: String) = o.get(key)?.takeIf { it.isJsonPrimitive }?.asString
        return RotationStatus(
            enabled = o.get("enabled")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false,
            intervalSeconds = str("interval_seconds")?.toLongOrNull() ?: 0L,
            countries = o.get("countries")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString } ?: emptyList(),
            nextRotationAt = str("next_rotation_at"),
            nodeId = str("node_id"),
        )
    }
}
