package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject
import unnamed.ColituServer

/** Parsed `servers` list; the first server is marked as the default. */
data class ColituServerListResponse(
    val servers: List<ColituServer>,
) {
    companion object {
        fun fromJson(json: JsonObject): ColituServerListResponse {
            // A missing or non-array `servers` field gives an empty list, not an error.
            val arr = if (json.has("servers") && json["servers"].isJsonArray) json.getAsJsonArray("servers") else null
                ?: return ColituServerListResponse(emptyList())
            val nodes = mutableListOf<ColituServer>()
            arr.forEach { el ->
                // Entries that are not objects are skipped
                val server = if (el.isJsonObject) ColituServer.fromJson(el.asJsonObject) else null
                server?.let { nodes.add(it) }
            }
            // Indices count kept entries only, so skipped elements never take the default flag.
            val resolved = nodes.mapIndexed { i, n -> n.copy(isDefault = i == 0) }
            return ColituServerListResponse(resolved)
        }
    }
}

/** The list's default: the server's isRecommended flag, which the list sets on its first entry. */
private fun ColituServer.copy(isDefault: Boolean) = ColituServer(id, displayName, countryCode, city, isDefault, isAvailable, load,
    protocols, region, services, categories, latencyHost, latencyPort, route, alpha, recommended, whitelistOk)
