package unnamed

/**
 * The Gecko offer's resolver (CoroutineTask kind 12 hands it the fetched `/gecko/config`, null when the fetch
 * failed): the offer as fetched, else unknown, stored by GeckoConfigStore.saveOffer (which keeps the last known
 * offer for an unknown one).
 */
object ConfigResolver {
    @JvmStatic fun resolve(config: GeckoConfig?): GeckoConfig = (config ?: GeckoConfig.unknownConfig).also { GeckoConfigStore.saveOffer(it) }
}

/** Kind 12 keeps the resolver while the fetch runs. */
object Configs {
    @JvmField val RESOLVER = ConfigResolver
}
