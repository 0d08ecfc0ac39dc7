package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.sync.Mutex

/**
 * The adaptive-connect engine's model (the ac-model: `version`, `label` and `priors`, per node the
 * transports known to work there), fetched by [AcModelCoroutine] mode 0 and kept in the
 * aggregate-quality store (`model`, `model_fetched_at`, `model_attempt_at`).
 */
object AcModelCache {
    /** The engine whose model is fetched (the ac-events' engine "ac4", feature_ac_engine_4). */
    const val MODEL_NAME = "ac4"

    /** One fetch at a time; a second caller gives up at once. */
    @JvmField val gate = Mutex()

    /** The model in memory with when it was fetched (ms). */
    @Volatile @JvmField var pair: kotlin.Pair<AcModel, Long>? = null

    fun store(): MMKV = MMKV.mmkvWithID("aggregate_quality_v2")

    /** The API path of the model of engine [name]. */
    fun modelUrl(name: String): String = "/client/ac-model?engine=$name"

    /** The model in memory, else the stored one with its fetch time; null when none parses. */
    fun cachedPair(): kotlin.Pair<AcModel, Long>? {
        pair?.let { return it }
        val raw = store().decodeString("model") ?: return null
        val model = runCatching { parse(JsonParser.parseString(raw).asJsonObject) }.getOrNull() ?: return null
        return (model to store().decodeLong("model_fetched_at")).also { pair = it }
    }

    /** A model needs a positive `version` and an object `priors` of node id to a list of transports. */
    fun parse(json: JsonObject): AcModel? {
        val version = json.get("version")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt ?: return null
        if (version <= 0) return null
        val priors = json.get("priors")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val map = LinkedHashMap<String, List<String>>()
        for ((node, v) in priors.entrySet()) {
            val arr = v as? JsonArray ?: return null
            map[node] = arr.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString }
        }
        val label = json.get("label")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        return AcModel(version, label, map)
    }
}

/** A parsed ac-model: per node id the transports its priors name, best first. */
data class AcModel(val version: Int, val label: String, val priors: Map<String, List<String>>)
