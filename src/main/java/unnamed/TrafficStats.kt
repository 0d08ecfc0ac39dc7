package unnamed

/**
 * The session's traffic statistics, kept in one [buffer] whose fields change together under its
 * own lock. The session reset (ResetSessionCoroutine kind 2) clears it; no code in the build fills
 * it yet.
 */
object TrafficStats {
    @JvmField val buffer = Buffer()

    class Buffer {
        /** Bytes counted so far. */
        @JvmField var total: Long = 0L
        /** Whether the buffer holds counts not yet taken up. */
        @JvmField var dirty: Boolean = false
        @JvmField val counts: HashMap<Any?, Any?> = HashMap()
        @JvmField val seen: HashSet<Any?> = HashSet()
        @JvmField var current: Any? = null
    }
}
