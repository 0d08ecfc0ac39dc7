/*
 * Ranks devices by their current flag alone, so all other devices compare as equal.
 */
package com.belvetec.ang.colitu.screens

import com.belvetec.ang.colitu.data.ColituDevice
import kotlin.comparisons.compareValues

/** Orders this device before the other devices. */
internal object DeviceCurrentFirstComparator : Comparator<ColituDevice> {
    /**
     * Current maps to 0 and others to 1, so a current device gives -1 against others, and stable
     * sorts keep ties in order.
     */
    override fun compare(a: ColituDevice, b: ColituDevice): Int =
        compareValues(if (a.current) 0 else 1, if (b.current) 0 else 1)
}
