/*
 * Null-tolerant readers over Gson objects for the model parsers: each returns null when the key is
 * absent, JSON null or not the expected JSON kind, instead of throwing.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

internal fun JsonObject.unwrapObject(key: String): JsonObject? {
    return if (has(key) && !get(key).isJsonNull && get(key).isJsonObject) {
        getAsJsonObject(key)
    } else {
        null
    }
}

/**
 * runCatching swallows conversion errors; a numeric primitive comes back as its text, and blank or
 * whitespace-only strings become null.
 */
internal fun JsonObject.tryString(key: String): String? {
    return runCatching {
        if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
            get(key).asString.takeIf { it.isNotBlank() }
        } else {
            null
        }
    }.getOrNull()
}

/**
 * Gson reads a non-boolean primitive by parsing its text, so "yes" yields false rather than null.
 */
internal fun JsonObject.tryBool(key: String): Boolean? {
    return runCatching {
        if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
            get(key).asBoolean
        } else {
            null
        }
    }.getOrNull()
}

/**
 * A non-numeric string makes asInt throw, which becomes null: "12" gives 12, "abc" gives null.
 */
internal fun JsonObject.tryInt(key: String): Int? {
    return runCatching {
        if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
            get(key).asInt
        } else {
            null
        }
    }.getOrNull()
}

private fun JsonObject.tryDouble(key: String): Double? {
    return runCatching {
        if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
            get(key).asDouble
        } else {
            null
        }
    }.getOrNull()
}

internal fun JsonObject.tryLong(key: String): Long? {
    return runCatching {
        if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
            get(key).asLong
        } else {
            null
        }
    }.getOrNull()
}
