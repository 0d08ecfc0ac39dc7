/*
 * Runs a suspend load chosen by mode, with loading set true before it and false after, and writes
 * the outcome into two states whose roles swap by mode: one gets the result and the other the
 * error message.
 */
package unnamed

// Runs one of two loads (selected by mode) and publishes loading, result and error states.
class PageLoadContinuation(
    private val mode: Byte,
    private val loading: MutableState2<Boolean>,
    private val listOrError: MutableState2<Any?>,
    private val errorOrResult: MutableState2<Any?>,
) {
    suspend fun run() {
        if (mode == 0.toByte()) {
            loading.value = true
            val res = awaitResult(SuspendCallWrapper(1,null,0))
            if (res.isSuccess) {
                // A failed load leaves the earlier sorted list here, since only errorOrResult is
                // written on failure.
                listOrError.value = CollectionJoiner.sortedWith(res.getOrThrow() as List<*>, FocusOrderComparator(5))
                errorOrResult.value = null
            }
            res.exceptionOrNull()?.let { e ->
                errorOrResult.value = AppScreens.errorMessageFor(e.message, false)
            }
            loading.value = false
        } else {
            loading.value = true
            // The old error message is cleared before loading, unlike in mode 0.
            listOrError.value = null
            val res = awaitResult(SuspendCallWrapper(1,null, 9))
            if (res.isSuccess) {
                errorOrResult.value = res.getOrThrow() as PageResult
            }
            res.exceptionOrNull()?.let { e ->
                listOrError.value = AppScreens.errorMessageFor(e.message, false)
            }
            loading.value = false
        }
    }
}
