/*
 * Handles each value a flow emits in l, where target and delegate are cast to a different type in
 * every branch picked by kind, so the pair given at construction must match the kind. Every branch
 * returns yy3.a, except that kind 2 throws h once its predicate accepts a value. Only kinds 0 and
 * 1 forward to another u91, and both keep their memory in the target object rather than in this
 * class.
 */
package unnamed

/**
 * Flow collector whose behaviour is picked by [kind]: 0 forwards a value unless it equals the
 * one kept in the slot, 1 skips the first value, 2 stops the flow at the first value the
 * predicate accepts, 3 keeps the list of active interactions and publishes their flags, and
 * anything else reacts to a packed value for [uc].
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val delegate: Any?,
    @JvmField val kind: Byte
) : u91 {
    /**
     * Kind 0: the popup's L slot holds the last forwarded value, and owner is not stored.
     */
    constructor(owner: yz0, popup: r03, onAction: u91) : this(popup, onAction, 0)

    /**
     * Kind 2: button receives the accepted value and sheet is called as the suspend predicate.
     */
    constructor(sheet: rg1, button: r03) : this(button, sheet, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun l(value: Any?): Any? {
        when (kind) {
            0 -> {
                val popup = target as r03
                // sp.k in the slot always lets the value through.
                if (popup.L === sp.k || popup.L != value) {
                    // The slot is updated before the delegate runs, so the next value is compared
                    // against this one.
                    popup.L = value
                    (delegate as u91).l(value)
                }
                return yy3.a
            }

            1 -> {
                // Skips the first value and forwards the rest.
                val t = target as p03
                if (t.H >= 1) {
                    (delegate as u91).l(value)
                } else {
                    // H only counts up once: after the first value it is 1, and every later value
                    // takes the forwarding branch.
                    t.H = t.H + 1
                }
                return yy3.a
            }

            2 -> {
                val sheet = delegate as suspend (Any?) -> Any?
                if (sheet(value) as Boolean) {
                    val button = target as r03
                    button.L = value
                    // The exception carries this collector, and the matched value stays in
                    // button.L.
                    throw h(this@ActionDispatcher)
                }
                return yy3.a
            }

            3 -> {
                val interaction = value as os1
                val tracker = delegate as v12
                val active = target as cd2
                // em1, gb1 and qv2 go to active.a; fm1, hb1, rv2 and pv2 pass their a to j; any
                // other os1 changes nothing.
                if (interaction !is em1 && interaction !is gb1 && interaction !is qv2) {
                    when (interaction) {
                        is fm1 -> active.j(interaction.a)
                        is hb1 -> active.j(interaction.a)
                        is rv2 -> active.j(interaction.a)
                        is pv2 -> active.j(interaction.a)
                    }
                } else {
                    active.a(interaction)
                }
                // Combine the flags of every interaction still in the list.
                val items = active.a
                // Only the first b slots of a are read.
                val size = active.b
                var flags = 0
                // Example: a list holding one gb1 and one qv2 gives 1 or 4 = 5. An empty list
                // gives 0, and repeats of one type still set its bit only once.
                for (i in 0 until size) {
                    when (items[i] as os1) {
                        is em1 -> flags = flags or 2
                        is gb1 -> flags = flags or 1
                        is qv2 -> flags = flags or 4
                    }
                }
                // The combined bits go to tracker.b on every value, even when they did not change.
                tracker.b.i(flags)
                return yy3.a
            }

            else -> {
                val offset = value as ah2
                val packed = offset.a
                val controller = target as uc
                // The mask clears the sign bit of each 32-bit half before the sentinel test, and
                // the third test reads only the low half as a Float.
                val session = controller.d() as ah2
                // Launch only when neither value is the NaN-pair sentinel and their low floats differ.
                if ((session.a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((session.a and 0xffffffffL).toInt()) != Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    // Example: low halves of 1.5f and 2.5f differ, so fc gets the controller and
                    // packed value on the ms0 scope held in delegate. If the low halves are equal,
                    // the else branch runs instead.
                    ay3.J(delegate as ms0, null, null, fc(controller, packed, null, 3), 3)
                } else {
                    // The else branch passes sc, built from the whole offset, to be2.a together
                    // with controller.f.
                    be2.a(controller.f, sc(controller, offset, null))
                }
                return yy3.a
            }
        }
    }
}
