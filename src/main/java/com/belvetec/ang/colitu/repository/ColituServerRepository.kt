package com.belvetec.ang.colitu.repository

import com.belvetec.ang.colitu.api.ColituApiClient
import com.belvetec.ang.colitu.api.ColituApiClient.ApiResult
import com.belvetec.ang.colitu.data.ColituServerListResponse
import com.belvetec.ang.colitu.data.ColituVpnConfig
import com.google.gson.JsonObject
import unnamed.ServerRepoTask

/**
 * Server list, connect candidates and selection. Paths: GET /servers, GET /config (through ServerRepoTask,
 * which keeps the last good answer, "vpn_lkg_envelope"), PUT /me/selection.
 */
object ColituServerRepository {
    suspend fun fetchServers(): Result<ColituServerListResponse> = when (val r = ColituApiClient.get("/servers")) {
        is ApiResult.Success -> Result.success(ColituServerListResponse.fromJson(r.data as JsonObject))
        is ApiResult.Error -> Result.failure(Exception(r.message))
    }

    /**
     * The selected server's configs, in the server's order; CONFIG_NOT_READY when none is usable. The fetch
     * is ServerRepoTask's (GET /config with its ETag, 304 and last-known-good rules).
     */
    suspend fun fetchConfigCandidates(): Result<List<ColituVpnConfig>> =
        ServerRepoTask().fetchConfig().mapCatching { envelope ->
            candidatesOf(envelope as JsonObject).ifEmpty { throw Exception("CONFIG_NOT_READY") }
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
