package unnamed

/**
 * The device-link functions of the phone and the TV, moved word for word out of [ListUtils] (a merged
 * holder that builds only with all its library copies), which hands on to them.
 */
object LinkCodes {
    /**
     * Only 8-character codes are split four and four around a hyphen. Other lengths are returned
     * unchanged.
     */
    @JvmStatic
    fun formatCode(code: String): String =
        if (code.length == 8) (code.take(4) + "-" + code.takeLast(4)) else code
}
