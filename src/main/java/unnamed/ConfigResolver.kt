package unnamed

/**
 * The Gecko offer's resolver (CoroutineTask kind 12 hands it the fetched `/gecko/config`, null when the fetch
 * failed), in its smallest form until the Gecko classes come in: the offer as fetched, else unknown.
 */
object ConfigResolver {
    @JvmStatic fun resolve(config: GeckoConfig?): GeckoConfig = config ?: GeckoConfig.unknownConfig
}

/** Kind 12 keeps the resolver while the fetch runs. */
object Configs {
    @JvmField val RESOLVER = ConfigResolver
}
