/*
 * Builds a sequence block that yields each full slot's value from a table stored in groups of 8
 * slots. Each group is described by one Long of metadata bytes, one byte per slot. Just before
 * each yield, the slot's index is written to collector.index.
 */
package unnamed

fun tableEntryIterator(table: Table, collector: TableCollector): suspend SequenceScope<Any?>.() -> Unit = {
    val metadata = table.storage.metadata
    val lastGroup = metadata.size - 2
    if (lastGroup >= 0) {
        for (group in 0..lastGroup) {
            var slots = metadata[group]
            // Skip groups that hold no full slot
            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // When group equals lastGroup, inv(0) is -1 and its sign bit gives 7 slots;
                // earlier groups have a non-negative inverse and get 8.
                val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                for (slot in 0 until slotCount) {
                    // A metadata byte below 128 marks a full slot, and the shift by 8 brings the
                    // next slot's byte into the low position.
                    if ((slots and 0xffL) < 128L) {
                        // For example, group 2 and slot 3 give index 16 + 3 = 19.
                        val index = (group shl 3) + slot
                        collector.index = index
                        yield(table.storage.values[index])
                    }
                    slots = slots shr 8
                }
                // Only the last group scans fewer than 8 slots, so this ends the walk after it.
                if (slotCount != 8) {
                    break
                }
            }
        }
    }
}
