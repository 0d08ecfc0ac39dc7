package com.belvetec.ang.colitu.data

import com.google.gson.JsonObject

/** A server of the list; [isDefault] marks the list's first entry. */
data class ColituServer(
    val id: String,
    val name: String,
    val countryCode: String?,
    val city: String?,
    val load: Int?,
    val recommended: Boolean,
    val available: Boolean,
    val protocols: List<String>,
    val isDefault: Boolean = false,
) {
    companion object {
        /** Null without an id; the name falls back to the city, then the id. */
        fun fromJson(json: JsonObject): ColituServer? {
            val id = str(json, "id") ?: return null
            val protocols = json.get("protocols")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() } } ?: emptyList()
            return ColituServer(
                id = id,
                name = str(json, "name") ?: str(json, "city") ?: id,
                countryCode = str(json, "country_code"),
                city = str(json, "city"),
                load = int(json, "load"),
                recommended = bool(json, "recommended") ?: false,
                available = bool(json, "available") ?: true,
                protocols = protocols,
            )
        }
    }
}
