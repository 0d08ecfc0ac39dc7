package unnamed

/**
 * The measured samples of the session: the list taken so far, the one shown now, and when the list
 * last changed. The session reset (ResetSessionCoroutine kind 2) empties them; no code in the build
 * fills them yet.
 */
object MeasuredSamples {
    @JvmField @Volatile var samples: List<Any?> = emptyList()
    @JvmField val current: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField @Volatile var updatedAt: Long = 0L
}
