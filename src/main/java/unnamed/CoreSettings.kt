package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The domains the user sends around the tunnel: a list of entries (domains or geosite: sets) and
 * whether the list is on, kept in the core's settings and held in [flow]. The import writes them
 * into each new profile's config as a routing rule to "direct".
 */
object CoreSettings {
    /** The entries and their switch. */
    data class State(@JvmField val entries: List<String>, @JvmField val enabled: Boolean)

    private const val KEY_ENTRIES = "pref_direct_domains"
    private const val KEY_ENABLED = "pref_direct_domains_enabled"
    private const val RULE_TAG = "colitu-direct-domains"

    @JvmField
    val flow: MutableStateFlow<State> = MutableStateFlow(load())

    private fun load(): State {
        val settings = SubscriptionStore.settings()
        val entries = settings.getStringSet(KEY_ENTRIES, null).orEmpty().filter { it.isNotBlank() }.sorted()
        return State(entries, settings.getBoolean(KEY_ENABLED, false))
    }

    @JvmStatic
    fun current(): State = flow.value

    @JvmStatic
    fun isEnabled(): Boolean = flow.value.enabled

    /**
     * The config with a rule sending [entries] to "direct" placed before the other rules when
     * [enabled]; an earlier such rule is replaced, and removed when off or empty.
     */
    @JvmStatic
    fun buildLink(configJson: String, entries: List<String>, enabled: Boolean): String {
        val root = JsonParser.parseString(configJson).asJsonObject
        val routing = root.get("routing")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { root.add("routing", it) }
        val rules = JsonArray()
        if (enabled && entries.isNotEmpty()) {
            rules.add(JsonObject().apply {
                addProperty("type", "field"); addProperty("ruleTag", RULE_TAG)
                add("domain", JsonArray().apply { entries.forEach { add(it) } }); addProperty("outboundTag", "direct")
            })
        }
        routing.get("rules")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            if (!(it.isJsonObject && it.asJsonObject.get("ruleTag")?.asString == RULE_TAG)) rules.add(it)
        }
        routing.add("rules", rules)
        return root.toString()
    }
}
