package unnamed

import com.google.gson.JsonObject

/**
 * The account's rotation as the server keeps it (GET /me/rotation/status, POST /me/rotation's answer) and as the
 * rotation form shows it (ScreenContent2's interval tabs, SaveSettingsTask): on while [enabled], switching every
 * [intervalSeconds] among [countries] (none: any); [enabledIds] the intervals the server offers (empty: all of
 * PreferenceKeys.ids), [nextRotationAt] the next switch of node [nodeId].
 */
data class Settings2(
    val enabled: Boolean,
    val intervalSeconds: Long,
    val countries: List<String>,
    val nextRotationAt: String?,
    val nodeId: String?,
    @JvmField val enabledIds: List<Int> = emptyList(),
) {
    /** The interval tab shown as chosen: the interval in seconds, 0 while the rotation is off. */
    @JvmField val selectedId: Int? = if (enabled) intervalSeconds.toInt() else 0

    /** The countries as the rotation settings (SaveSettingsTask) keep them: what mode 0 sends again unchanged. */
    val preferences: List<String> get() = countries

    /** The countries the server saved, which a new selection is compared with. */
    val savedPreferences: List<String> get() = countries
}

/** Reads the rotation preferences the server keeps for the account, and puts the chosen countries in its form. */
object PreferenceKeys {
    /** The rotation intervals the form offers, in seconds; 0 turns the rotation off. */
    @JvmField val ids: List<Int> = listOf(0, 900, 1800, 3600, 3 * 3600, 24 * 3600)

    /** Country codes as the server keeps them: trimmed, upper case, two letters, each once, sorted. */
    @JvmStatic
    fun keysOf(countries: List<Any?>): List<String> =
        countries.mapNotNull { it?.toString()?.trim()?.uppercase()?.takeIf { c -> c.length == 2 } }.distinct().sorted()

    /** A selection from the screen (codes or servers, by their countries) as country codes, so an unchanged one compares equal. */
    @JvmStatic
    fun normalize(selection: List<Any?>): List<String> = keysOf(selection.map { (it as? ColituServer)?.countryCode ?: it })

    @JvmStatic
    fun fromJson(body: JsonObject): Settings2 {
        val o = body.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: body
        fun str(key: String) = o.get(key)?.takeIf { it.isJsonPrimitive }?.asString
        return Settings2(
            enabled = o.get("enabled")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false,
            intervalSeconds = str("interval_seconds")?.toLongOrNull() ?: 0L,
            countries = o.get("countries")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString } ?: emptyList(),
            nextRotationAt = str("next_rotation_at"),
            nodeId = str("node_id"),
            enabledIds = o.get("intervals")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asInt } ?: emptyList(),
        )
    }
}

/**
 * Home's rotation countdown (Closeables.RotationCountdown, ExitInfo): [active] while a rotation runs on the
 * connection, the [exit] it goes out by now and when it switches to the next ([switchAt]).
 */
class RotationInfo(@JvmField val active: Boolean, @JvmField val exit: Endpoint?, @JvmField val switchAt: java.time.Instant?)
