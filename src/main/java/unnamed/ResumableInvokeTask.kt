/*
 * Wraps one call to source.C as a resumable step. The first r call sets invoked and calls C, and a
 * resume takes the delivered result instead of calling again. stateKind decides the final value.
 */
package unnamed

internal class ResumableInvokeTask(
    val source: ik0,
    continuation: cq0?,
    val stateKind: Byte
) : nm3(2, continuation),
    qg1 {

    var invoked: Boolean = false

    override fun h(p1: Any?, p2: Any?): Any? {
        return (n(p2 as cq0, p1 as ls0) as ResumableInvokeTask).r(xy3.a)
    }

    /**
     * Kinds 0 and 1 are copied as they are, and any other byte becomes 2.
     */
    override fun n(continuation: cq0?, value: Any?): cq0 {
        return when (stateKind) {
            0.toByte() -> ResumableInvokeTask(
                source,
                continuation,
                0
            )

            1.toByte() -> ResumableInvokeTask(
                source,
                continuation,
                1
            )
            else -> ResumableInvokeTask(
                source,
                continuation,
                2
            )
        }
    }

    override fun r(result: Any?): Any? {
        val job: zt1 = source
        val ms = ms0.COROUTINE_SUSPENDED
        var value = result

        // A resume skips the call, so C runs at most once per instance.
        if (invoked) {
            if (!invoked) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ka1.c0(value)
        } else {
            ka1.c0(value)
            invoked = true
            value = job.C(this)
            if (value === ms) return ms
        }
        // Kinds 0 and 1 hand back what the job returned; every other kind completes with Unit.
        return if (stateKind.toInt() == 0 || stateKind.toInt() == 1) value else xy3.a
    }
}
