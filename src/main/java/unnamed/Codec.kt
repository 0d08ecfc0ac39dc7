package unnamed

import com.google.gson.JsonParser

/**
 * The app's JSON codec and the store the import writes beside the profile (BackgroundTask kind 3).
 */
object Codec {
    /** [json] written again in gson's compact form (one line, no insignificant blanks). */
    @JvmStatic
    fun encode(json: String): String = JsonParser.parseString(json).toString()

    /** The app's preference store ("ru_direct_profile_country" and the like). */
    @JvmStatic
    fun preferences(): PreferenceStore = PreferenceStore
}
