package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Stands for CoroutineTask kind 12 (that merged holder stays out here): the Gecko offer's GET of
 * `/gecko/config`, made on the API client (its base, bearer token and device id) because this build's
 * ApiClient keeps neither the body's text nor the signature header that VpnCoreHelper.makeResult reads;
 * the offer then goes to ConfigResolver, which stores it (GeckoConfigStore.saveOffer).
 */
object GeckoOfferFetch {
    /** The header the config's signature comes in. */
    const val SIGNATURE_HEADER = "X-Gecko-Signature"

    /** The answer as makeResult reads it; null when no answer came. */
    @JvmStatic
    suspend fun fetch(): GeckoConfig? = withContext(Dispatchers.IO) {
        runCatching {
            val request = Request.Builder().url(ApiClient.resolveUrl("/gecko/config")).build()
            ApiClient.httpClient.newCall(request).execute().use { r ->
                VpnCoreHelper.makeResult(r.body?.string(), r.code, r.header(SIGNATURE_HEADER))
            }
        }.getOrNull()
    }

    /** Fetches the offer and hands it to the resolver (null when the fetch failed), as kind 12 does. */
    @JvmStatic
    suspend fun refresh(): GeckoConfig = Configs.RESOLVER.resolve(fetch())
}
