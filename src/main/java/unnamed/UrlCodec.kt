package unnamed

/**
 * The last pass over a core config before the import builds its link (BackgroundTask kind 3): the JSON
 * line and paragraph separators (U+2028, U+2029), valid in JSON strings but line breaks to the link and
 * log readers, are written as escapes.
 */
object UrlCodec {
    @JvmStatic
    fun encode(config: String): String = config.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
}
