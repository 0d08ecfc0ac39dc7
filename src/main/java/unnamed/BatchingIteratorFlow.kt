package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the elements of [iterator] in consecutive lists of three; a shorter
 * trailing list is emitted as well.
 */
public suspend inline fun <T : Any> batchingIteratorFlow(
    iterator: Iterator<T>,
    emitter: FlowCollector<List<T>>,
) {
    var skipCount = 0

    var builder: MutableList<T> = ArrayList(3)

    while (iterator.hasNext()) {
        val value = iterator.next()

        if (skipCount > 0) {
            skipCount--
            continue
        }

        builder.add(value)

        if (builder.size == 3) {
            emitter.emit(builder)
            // A fresh list rather than clear(), because the emitted list goes to the collector and
            // must not change afterwards.
            builder = ArrayList(3)
            skipCount = 0
        }
    }

    if (builder.isNotEmpty()) emitter.emit(builder)
}
