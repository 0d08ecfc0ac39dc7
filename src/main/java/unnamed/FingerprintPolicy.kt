package unnamed

/**
 * The fingerprint policy ProxyConfigParser reads: the preferred fingerprint names in order (no
 * repeats), the blocked names, how many of them to spread over, and the scope it applies to.
 */
class FingerprintPolicy(
    @JvmField val order: List<String>,
    @JvmField val blocked: Set<String>,
    @JvmField val spread: Int,
    @JvmField val scope: String,
)
