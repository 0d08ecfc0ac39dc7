package com.belvetec.ang.colitu.l10n

import java.time.Instant
import unnamed.CityData

/**
 * The Kotlin layer's view of the app's localisation, [CityData] (decision 5): the same table, language
 * and formats. Callers use it both as `ColituLoc.get(key)` and through an instance (`loc.get(key)`).
 */
object ColituLoc {
    /** The text of [key] in the current language. */
    fun get(key: String): String = CityData.translate(key)

    /** "[n] [key]" in the plural form the current language needs. */
    fun count(key: String, n: Int): String = CityData.formatPlural(n, key)

    /** The text of [key] with each "{name}" replaced by its value. */
    fun format(key: String, vararg args: Pair<String, Any>): String = CityData.formatTemplate(key, *args)

    /** A day in the current language's date format. */
    fun date(instant: Instant): String = CityData.formatDate(instant)
}
