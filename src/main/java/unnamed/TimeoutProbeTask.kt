/*
 * Calls client.measure once with 3000L and ConnectivityChecker.Endpoint.Primary, resuming at most
 * once, and turns the number it returns into a Boolean.
 */
package unnamed

internal class TimeoutProbeTask(
    val client: ConnectivityChecker,
    continuation: cq0?
) : nm3(2, continuation),
    qg1 {

    var resumed: Boolean = false

    override fun h(p1: Any?, p2: Any?): Any? {
        return (n(p2 as cq0, p1 as ls0) as TimeoutProbeTask).r(xy3.a)
    }

    override fun n(continuation: cq0?, value: Any?): cq0 {
        return TimeoutProbeTask(client, continuation)
    }

    override fun r(result: Any?): Any? {
        val ms = ms0.COROUTINE_SUSPENDED
        var value = result

        if (resumed) {
            if (!resumed) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ka1.c0(value)
        } else {
            ka1.c0(value)
            resumed = true
            value = client.measure(3000L, ConnectivityChecker.Endpoint.Primary, this)
            if (value === ms) return ms
        }
        // A non-negative result counts as success: 0 gives true and -1 gives false. A non-Number
        // result makes the cast throw.
        return ((value as Number).toLong()) >= 0L
    }
}
