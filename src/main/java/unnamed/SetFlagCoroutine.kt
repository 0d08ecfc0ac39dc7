/*
 * Suspends while FlagRepository stores the given flag.
 */
package unnamed

suspend fun setFlagCoroutine(flag: Boolean) {
    FlagRepository.setFlag(flag)
}
