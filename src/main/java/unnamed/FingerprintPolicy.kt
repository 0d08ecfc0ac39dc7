package unnamed

/**
 * The fingerprint policy ProxyConfigParser reads: the preferred fingerprint names in order (no
 * repeats), the blocked names, how many of them to spread over, and the scope it applies to.
 */
class FingerprintPolicy(
    @JvmField val order: List<Any?>,
    @JvmField val blocked: Set<Any?>,
    @JvmField val spread: Int,
    @JvmField val scope: String,
)
