package unnamed

import com.belvetec.ang.colitu.app.loadServerList
import com.belvetec.ang.colitu.data.ColituServerListResponse
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The server list's fetch (GET /servers through LoadServerList), shared by the sync and the refresh that runs
 * while the VPN is up (ServerListRefreshCoroutine): the last list is published in [servers], the time of the
 * last good fetch is kept as "last_fetch_ms" in [storage].
 */
object ServerListFetcher {
    @JvmField val storage: MMKV = MMKV.mmkvWithID("COLITU_SERVERS")

    @JvmField val servers = MutableStateFlow<List<ColituServer>?>(null)

    suspend fun fetch(): Result<ColituServerListResponse> = loadServerList().onSuccess {
        servers.value = it.servers
        storage.encode("last_fetch_ms", System.currentTimeMillis())
    }
}
