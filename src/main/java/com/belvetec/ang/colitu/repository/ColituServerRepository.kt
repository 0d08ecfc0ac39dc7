package com.belvetec.ang.colitu.repository

import com.belvetec.ang.colitu.api.ColituApiClient
import com.belvetec.ang.colitu.api.ColituApiClient.ApiResult
import com.belvetec.ang.colitu.data.ColituServerListResponse
import com.belvetec.ang.colitu.data.ColituVpnConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.PreferenceStore

/**
 * Server list, connect candidates and selection. Paths: GET /servers, GET /config, PUT /me/selection.
 * The last good /config answer is kept ("vpn_lkg_envelope") and served per [ConfigCachePolicy].
 */
object ColituServerRepository {
    private const val LKG = "vpn_lkg_envelope"

    suspend fun fetchServers(): Result<ColituServerListResponse> = when (val r = ColituApiClient.get("/servers")) {
        is ApiResult.Success -> Result.success(ColituServerListResponse.fromJson(r.data as JsonObject))
        is ApiResult.Error -> Result.failure(Exception(r.message))
    }

    /** The selected server's configs, in the server's order; CONFIG_NOT_READY when none is usable. */
    suspend fun fetchConfigCandidates(): Result<List<ColituVpnConfig>> = when (val r = ColituApiClient.get("/config")) {
        is ApiResult.Success -> {
            val body = r.data as JsonObject
            val configs = candidatesOf(body)
            if (configs.isEmpty()) Result.failure(Exception("CONFIG_NOT_READY"))
            else {
                PreferenceStore.putString(LKG, body.toString())
                Result.success(configs)
            }
        }
        is ApiResult.Error -> {
            val auth = r.message == "auth_expired"
            val cached = if (ConfigCachePolicy.allowsFallback(r.status, auth)) {
                PreferenceStore.getString(LKG)?.let { runCatching { candidatesOf(JsonParser.parseString(it).asJsonObject) }.getOrNull() }
            } else {
                if (auth) PreferenceStore.remove(LKG)
                null
            }
            if (!cached.isNullOrEmpty()) Result.success(cached) else Result.failure(Exception(r.message))
        }
    }

    suspend fun selectServer(id: String): Result<Unit> =
        when (val r = ColituApiClient.put("/me/selection", JsonObject().apply { addProperty("server_id", id) })) {
            is ApiResult.Success -> Result.success(Unit)
            is ApiResult.Error -> Result.failure(Exception(r.message))
        }

    private fun candidatesOf(body: JsonObject): List<ColituVpnConfig> {
        val serverId = body["server"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("id")?.takeIf { it.isJsonPrimitive }?.asString
        return body["configs"]?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { e -> e.takeIf { it.isJsonObject }?.let { ColituVpnConfig.fromJson(it.asJsonObject, serverId) } }
            ?.filter { !it.rawConfig.isNullOrBlank() } ?: emptyList()
    }
}
