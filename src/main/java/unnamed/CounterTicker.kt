/*
 * Each instance is a coroutine state machine: h makes a copy through n with the same counter and
 * mode and runs r on it, and a suspended delay later resumes r on that copy. started records that
 * a delay was entered, so r can tell a fresh start from a resume. Modes 1 and 2 run the same
 * countdown written as two loop forms.
 */
package unnamed

/**
 * Suspend block that ticks an [om2] counter, chosen by [mode]:
 *
 * - mode 0: waits 6 s, then increments the counter once.
 * - mode 1 and 2: decrement the counter once a second until it reaches zero.
 */
class CounterTicker(
    @JvmField val counter: om2,
    completion: dq0?,
    @JvmField val mode: Byte
) : om3(2, completion), rg1 {
    // Set before a delay; a resume then continues after it.
    @JvmField var started = false

    override fun h(dispatcher: Any?, continuation: Any?): Any? {
        val scope = dispatcher as ms0
        val c = continuation as dq0
        return when (mode) {
            0 -> (n(c, scope) as CounterTicker).r(yy3.a)
            // All three branches do the same thing here, and mode only matters inside n and r.
            1 -> (n(c, scope) as CounterTicker).r(yy3.a)
            else -> (n(c, scope) as CounterTicker).r(yy3.a)
        }
    }

    override fun n(value: dq0, completion: Any?): dq0 = when (mode) {
        0 -> CounterTicker(counter, value, 0)
        1 -> CounterTicker(counter, value, 1)
        else -> CounterTicker(counter, value, 2)
    }

    override fun r(result: Any?): Any? {
        when (mode) {
            0 -> {
                la1.c0(result)
                if (!started) {
                    started = true
                    // On resume started is already true, so the delay is skipped and the increment
                    // runs exactly once.
                    if (sp.w(6_000L, this) === ns0.COROUTINE_SUSPENDED) return ns0.COROUTINE_SUSPENDED
                }
                counter.i(counter.h() + 1)
                return yy3.a
            }

            1 -> {
                la1.c0(result)
                // On resume this applies the decrement that the interrupted delay was waiting for.
                // Example: from 3 it takes three delays through 2, 1 and 0, while a start at 0 or
                // below returns at once.
                if (started) counter.i(counter.h() - 1)
                while (true) {
                    if (counter.h() <= 0) break
                    started = true
                    if (sp.w(1_000L, this) === ns0.COROUTINE_SUSPENDED) return ns0.COROUTINE_SUSPENDED
                    counter.i(counter.h() - 1)
                }
                return yy3.a
            }

            else -> {
                la1.c0(result)
                // Same resume rule as mode 1, with the zero check moved into the while condition.
                if (started) counter.i(counter.h() - 1)
                while (counter.h() > 0) {
                    started = true
                    if (sp.w(1_000L, this) === ns0.COROUTINE_SUSPENDED) return ns0.COROUTINE_SUSPENDED
                    counter.i(counter.h() - 1)
                }
                return yy3.a
            }
        }
    }
}
