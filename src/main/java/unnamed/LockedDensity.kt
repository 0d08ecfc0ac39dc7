/*
 * Passes every unit conversion straight to the wrapped provider and adds a mutex used as a gate.
 * settle locks the mutex and clears both flags. pause and stop set their flag and release it.
 * awaitStop waits until a release and then reports whether it was a stop. settle must come first
 * for awaitStop to suspend.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class LockedDensity(private val delegate: ScaleProvider) : ScaleProvider {
    private val mutex: Mutex = Mutex()
    private var stopped: Boolean = false
    private var paused: Boolean = false

    override val density: Float get() = delegate.density

    override val fontScale: Float get() = delegate.fontScale

    fun pause() {
        paused = true
        // Unlocking an unlocked Mutex throws, so the lock state is checked first.
        if (mutex.isLocked) mutex.unlock()
    }

    fun stop() {
        stopped = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun settle() {
        mutex.lock()
        stopped = false
        paused = false
    }

    suspend fun awaitStop(): Boolean {
        // The result tells a stop (true) apart from a pause (false).
        if (stopped || paused) return stopped
        // Locking then unlocking at once waits for pause or stop to release the gate, then frees
        // it for the next settle.
        mutex.lock()
        mutex.unlock()
        return stopped
    }

    override fun toPx(value: Int): Float = delegate.toPx(value)

    override fun toPx(value: Float): Float = delegate.toPx(value)

    override fun toPxRaw(value: Float): Float = delegate.toPxRaw(value)

    override fun toDp(value: Long): Float = delegate.toDp(value)

    override fun roundToPx(value: Float): Int = delegate.roundToPx(value)

    override fun toDpRaw(value: Long): Float = delegate.toDpRaw(value)

    override fun toSp(value: Float): Long = delegate.toSp(value)

    override fun toSpRaw(value: Float): Long = delegate.toSpRaw(value)

    override fun toSp2(value: Long): Long = delegate.toSp2(value)

    override fun toSize(value: Long): Long = delegate.toSize(value)
}
