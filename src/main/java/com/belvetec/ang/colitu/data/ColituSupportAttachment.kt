package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

/** An attachment of a support message; its bytes are fetched by id. */
data class ColituSupportAttachment(val id: String, val fileName: String, val size: Long?) {
    companion object {
        /** Null without an id; a missing name becomes "file". */
        fun fromJson(json: JsonObject): ColituSupportAttachment? {
            val id = str(json, "id") ?: return null
            return ColituSupportAttachment(id, str(json, "file_name") ?: "file", long(json, "size"))
        }
    }
}
