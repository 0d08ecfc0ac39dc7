package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject
import java.time.Instant

/** A support conversation as listed. */
data class ColituSupportConversation(
    val id: String,
    val subject: String,
    val status: String,
    val unread: Int,
    val lastMessage: String?,
    val lastMessageAt: Instant?,
) {
    companion object {
        /** Null without an id. */
        fun fromJson(json: JsonObject): ColituSupportConversation? {
            val id = str(json, "id") ?: return null
            return ColituSupportConversation(id, str(json, "subject") ?: "", str(json, "status") ?: "open",
                int(json, "unread") ?: 0, str(json, "last_message"), instant(json, "last_message_at"))
        }
    }
}
