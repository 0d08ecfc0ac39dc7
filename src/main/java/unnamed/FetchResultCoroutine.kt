/*
 * Runs a LoginRepository action for screenType.id and picks the primary or the secondary action by
 * screenId.
 */
package unnamed

suspend fun fetchResultCoroutine(
    screenType: ScreenType,
    screenId: Byte
): Result<Any?> {
    val screenIdString = screenType.id

    // Ids 0 and 1 go to primaryAction; 2 and every other byte, negative ones included, go to
    // secondaryAction.
    return when (screenId.toInt()) {
        0 -> LoginRepository.primaryAction(screenIdString)

        1 -> LoginRepository.primaryAction(screenIdString)
        2 -> LoginRepository.secondaryAction(screenIdString)
        else -> LoginRepository.secondaryAction(screenIdString)
    }
}
