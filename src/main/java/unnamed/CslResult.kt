package unnamed

import com.google.gson.JsonElement

/**
 * A profile's CSL offer as CoreManager reads it back from [CslSettings.storage]: the server's CSL
 * endpoint ([serverSpec]: version, port, credential) and the extra arguments the csl-client takes.
 */
class CslResult(@JvmField val serverSpec: CslConfig, @JvmField val clientArgs: List<String>)

/** Reads the decrypted stored config ({version, port, credential, client_args?}); throws on another shape. */
object CslConfigDecoder {
    @JvmStatic
    fun decode(json: JsonElement): CslResult {
        val o = json.asJsonObject
        val spec = CslConfig(o["version"].asInt, o["port"].asInt, o["credential"].asString)
        require(spec.version == 1 && spec.port in 1..65535 && CslConfig.validator.isValid(spec.credential)) { "bad CSL config" }
        val args = o.getAsJsonArray("client_args")?.map { it.asString } ?: emptyList()
        return CslResult(spec, args)
    }
}

/** What CslClientRunner starts the csl-client with: the server's CSL endpoint and the local SOCKS inbound. */
class CslLaunchSpec(
    @JvmField val serverHost: String,
    @JvmField val serverPort: Int,
    @JvmField val credential: String,
    @JvmField val socksPort: Int,
    @JvmField val account: com.belvetec.ang.colitu.data.ColituCslAccount,
)

/** The CSL alpha switch and the per-profile CSL configs: both kept by [AlphaConfig]. */
object CslSettings {
    @JvmField
    val storage: Lazy<*> = AlphaConfig.cslStore

    @JvmStatic
    fun isEnabled(): Boolean = AlphaConfig.isCslAlpha()
}
