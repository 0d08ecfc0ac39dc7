/*
 * Holds one current value that h replaces and that collectors observe. h writes under the lock,
 * then wakes the collector slots outside it, and the counter Q folds concurrent updates into one
 * notify pass. Each collector in c owns a slot, emits when the value differs by equality from the
 * last one it emitted, and suspends on the slot between updates. null is stored as sp.k and mapped
 * back on every read.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

internal class ei3<T>(initial: Any) : b1<fi3>(),
    r91<T>,
    ci3<T>,
    md2<T> {

    companion object {
        @JvmField
        val R: Long = gj.a.objectFieldOffset(
            ei3::class.java.getDeclaredField("_state\$volatile")
        )
    }

    /**
     * After construction it is read and written only through offset R, with volatile access.
     */
    @Volatile
    private var `_state$volatile`: Any = initial

    // Odd while an update is notifying the slots, even otherwise
    @JvmField
    var Q = 0

    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T {
        val state = gj.a.getObjectVolatile(this, R)
        return (if (state === sp.k) null else state) as T
    }

    fun g(value: T) {
        // The null expectedState makes h skip the comparison.
        h(null, value ?: sp.k)
    }

    override fun b(): fi3 = fi3()
    override fun d(): Array<fi3?> = arrayOfNulls(2)

    override suspend fun l(value: T) {
        g(value)
    }

    override suspend fun c(collector: t91<T>): Nothing {
        // The slot is released in the finally block, including on cancellation or when the
        // collector throws.
        val slot = a() as fi3
        try {
            val job = coroutineContext[m10.r0] as pt1?
            var oldState: Any? = null
            while (true) {
                val newState = gj.a.getObjectVolatile(this, R)
                if (job != null && !job.c()) throw job.t()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.l((if (newState === sp.k) null else newState) as T)
                    oldState = newState
                }
                // Take a pending update, otherwise suspend until the next one
                if (slot.a.getAndSet(i62.w)!! !== i62.x) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = ax<Unit>(1, uCont.intercepted())
                        cont.u()
                        // If the slot no longer holds i62.w, an update arrived after the swap, so
                        // the continuation resumes itself instead of waiting.
                        if (!slot.a.compareAndSet(i62.w, cont)) {
                            cont.resume(Unit)
                        }
                        val result = cont.t()
                        if (result === COROUTINE_SUSPENDED) result else Unit
                    }
                }
            }
        } finally {
            e(slot)
        }
    }

    /**
     * Returns false only when expectedState is non-null and differs from the current state. An
     * equal new state returns true without notifying anyone.
     */
    fun h(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<*>?
        synchronized(this) {
            val oldState = gj.a.getObjectVolatile(this, R)
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true
            gj.a.putObjectVolatile(this, R, newState)
            curSequence = Q
            if ((curSequence and 1) != 0) { // an update is already in progress and will pick this one up
                // Adding 2 keeps Q odd but changes it, which makes the notifying thread run
                // another pass.
                Q = curSequence + 2
                return true
            }
            // Q goes from even to odd, for example 4 to 5, which marks this call as the notifier.
            curSequence++
            Q = curSequence
            curSlots = H
        }
        while (true) {
            @Suppress("UNCHECKED_CAST")
            (curSlots as Array<fi3?>?)?.forEach { slot ->
                if (slot != null) {
                    val pending = slot.a
                    inner@ while (true) {
                        // A null state or i62.x needs nothing. i62.w becomes i62.x, so the
                        // collector sees the update on its next swap.
                        val state = pending.get() ?: break@inner
                        if (state === i62.x) break@inner
                        if (state === i62.w) {
                            if (pending.compareAndSet(state, i62.x)) break@inner
                            else continue@inner
                        }
                        // A collector is suspended on this slot: wake it up
                        if (pending.compareAndSet(state, i62.w)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as ax<Unit>).resume(Unit)
                            break@inner
                        }
                    }
                }
            }
            synchronized(this) {
                // With no concurrent update Q returns to even, 5 to 6. If another h raised it to
                // 7, the loop repeats and ends at 8.
                if (Q == curSequence) {
                    Q = curSequence + 1
                    return true
                }
                // Slots may have changed meanwhile, notify again
                curSequence = Q
                curSlots = H
            }
        }
    }
}
