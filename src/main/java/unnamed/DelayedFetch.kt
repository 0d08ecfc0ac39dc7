package unnamed

/**
 * Defers one fetch of request until this suspend function is invoked.
 */
internal class DelayedFetch(
    private val source: ProfileClient,
    private val request: ProfileItem2,
    private val mode: Byte,
) : suspend () -> Result<Any?> {

    // every mode issues the same request
    override suspend fun invoke(): Result<Any?> = source.fetch(request)
}
