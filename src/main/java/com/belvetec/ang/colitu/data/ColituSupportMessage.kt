/*
 * Builds one support message from JSON; fromJson returns null only when "id" is absent or blank,
 * and every other field falls back to a default.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject
import java.time.Instant

data class ColituSupportMessage(
    val id: String,
    val sender: String,
    val adminName: String?,
    val body: String,
    val createdAt: Instant?,
    val attachments: List<ColituSupportAttachment>
) {
    /**
     * True only for the exact lowercase "user", so a message with no sender, which defaults to
     * "admin", is never mine.
     */
    val mine: Boolean get() = sender == "user"

    companion object {
        fun fromJson(json: JsonObject): ColituSupportMessage? {
            val id = str(json, "id") ?: return null
            // A missing or non-array field gives an empty list; elements that are not objects, or
            // whose parse yields null, are dropped.
            val attachments = json.get("attachments")
                ?.takeIf { it.isJsonArray }
                ?.asJsonArray
                ?.mapNotNull { el ->
                    el.takeIf { it.isJsonObject }?.asJsonObject?.let { ColituSupportAttachment.fromJson(it) }
                } ?: emptyList()
            return ColituSupportMessage(
                id = id,
                sender = str(json, "sender") ?: "admin",
                adminName = str(json, "admin_name"),
                body = str(json, "body") ?: "",
                createdAt = instant(json, "created_at"),
                attachments = attachments
            )
        }
    }
}
