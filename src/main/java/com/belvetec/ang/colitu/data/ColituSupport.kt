/*
 * Null-tolerant readers for typed fields of a Gson JsonObject; all but bool go through str, so a
 * missing, JSON-null, non-primitive or blank field yields null instead of throwing.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject
import java.time.Instant
import java.time.OffsetDateTime

internal fun str(j: JsonObject, k: String): String? =
    if (j.has(k) && !j[k].isJsonNull && j[k].isJsonPrimitive) j[k].asString.ifBlank { null } else null

internal fun int(j: JsonObject, k: String): Int? = str(j, k)?.toIntOrNull()

internal fun long(j: JsonObject, k: String): Long? = str(j, k)?.toLongOrNull()

/**
 * Unlike the string-based readers, this accepts only a real JSON boolean, so the string "true"
 * gives null.
 */
internal fun bool(j: JsonObject, k: String): Boolean? =
    if (j.has(k) && j[k].isJsonPrimitive && j[k].asJsonPrimitive.isBoolean) j[k].asBoolean else null

// Accepts ISO-8601 instants ("...Z") and falls back to offset date-times ("...+03:00").
internal fun instant(j: JsonObject, k: String): Instant? {
    val raw = str(j, k) ?: return null
    return runCatching { Instant.parse(raw) }.getOrNull()
        ?: runCatching { OffsetDateTime.parse(raw).toInstant() }.getOrNull()
}
