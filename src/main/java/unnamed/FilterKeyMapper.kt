package unnamed

import com.google.gson.JsonObject

/**
 * Kind 0 (BreadcrumbBuffer.buildFilterKey): maps a field name to the event's value for it, as
 * text; a missing or null field gives "".
 */
class FilterKeyMapper(@JvmField val message: JsonObject, @JvmField val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(name: Any?): CharSequence {
        val value = message.get(name as String)
        return when {
            value == null || value.isJsonNull -> ""
            value.isJsonPrimitive -> value.asString
            else -> value.toString()
        }
    }
}
