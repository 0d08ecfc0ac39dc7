/*
 * Builds one of three layouts from kind, and the cast-based methods only work with the matching
 * layout. Kind 1 keeps a DequeList of events, which uploadBatch and runUploadLoop send in batches
 * of up to 100 with a cooldown, locking on items. Kind 2 keeps a list of SheetAnimationListener
 * objects. cancelAll starts their animations and sets started, and startAll calls onBegin on them
 * and clears it again. Other kinds keep a HashSet of keys filled by recordKey. For uploads, a true
 * started means uploading is switched off.
 */
package unnamed

import android.view.View
import android.view.animation.Interpolator
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class UploadBatchController(kind: Byte) {
    var started: Boolean = false

    val items: Any
    var interpolator: Any? = null
    var pendingTag: Any? = null
    var cooldownUntil: Long = 0L
    var queue: Any? = null

    init {
        when (kind.toInt()) {
            1 -> {
                // keep the version tag only if it uses letters, digits, '.', '+' and '-'
                var tag: String? = "3.2.3"
                for (ch in "3.2.3") {
                    if (ch !in '0'..'9' && ch !in 'A'..'Z' && ch !in 'a'..'z'
                            && ch != '.' && ch != '+' && ch != '-') {
                        tag = null
                        break
                    }
                }
                // All characters of "3.2.3" pass the check, so the tag is kept.
                pendingTag = tag
                items = Any()
                interpolator = HashMap<Any, Any>()
                queue = DequeList<QueuedEvent>()
                // Long.MIN_VALUE means the first uploadBatch is never held back by the cooldown.
                cooldownUntil = Long.MIN_VALUE
            }
            2 -> {
                // -1 stays below the non-negative threshold in cancelAll, so no duration is set
                // until cooldownUntil is given a value of zero or more.
                cooldownUntil = -1L
                pendingTag = ObjectEqualityCallback(this)
                items = ArrayList<Any>()
            }
            else -> {
                items = CurrentTimeSupplier.INSTANCE
                interpolator = HashMap<Any, Any>()
                queue = HashSet<Any>()
            }
        }
    }

    fun startAll() {
        if (!started) return
        val list = items as ArrayList<*>
        val size = list.size
        var i = 0
        while (i < size) {
            val o = list[i]
            i++
            (o as SheetAnimationListener).onBegin()
        }
        started = false
    }

    /**
     * Takes up to 100 of the oldest events under the lock and sets a 60-second cooldown. It
     * uploads them outside the lock and returns the number sent on status 200 or 204, otherwise 0.
     * With 250 queued and timestamp 1000, it sends 100, leaves 150 and sets cooldownUntil to
     * 61000.
     */
    suspend fun uploadBatch(timestamp: Long, upload: suspend (String) -> Int): Int {
        var l = timestamp
        val list = ArrayList<QueuedEvent>()
        synchronized(items) {
            val pending = queue as DequeList<QueuedEvent>
            if (started || l < cooldownUntil || pending.isEmpty()) {
                return 0
            }
            val taken = pending.take(100)
            list.addAll(taken)
            repeat(taken.size) { pending.removeFirst() }
            cooldownUntil = 60000L + l
        }
        // Any exception from encoding or uploading becomes status -1, which re-queues the batch.
        val status = runCatching { upload(BatchEncoder.encode(list)) }.getOrDefault(-1)
        return synchronized(items) {
            if (status != 200 && status != 204) {
                if (status != 400) {
                    if (status != 404) {
                        // 429 backs off for ten minutes; the batch is queued again, capped at 300 events
                        if (status == 429) {
                            cooldownUntil = l + 600000L
                        }
                        val pending = queue as DequeList<QueuedEvent>
                        // Adding the reversed batch at the front puts it back in its original
                        // order: batch [a, b] gives a, b, then the older remainder.
                        for (event in list.asReversed()) {
                            pending.addFirst(event)
                        }
                        // Trimming removes from the front, so the re-queued events are dropped
                        // first.
                        while (pending.size > 300) {
                            pending.removeFirst()
                        }
                        return 0
                    }
                    // 404 turns uploading off and drops the queue
                    started = true
                    (queue as DequeList<QueuedEvent>).clear()
                    return 0
                }
                // A 400 status drops the batch without re-queuing it or changing the cooldown.
                return 0
            }
            list.size
        }
    }

    /**
     * Works only for layouts whose queue is a HashSet. It locks on this object, not on items.
     */
    @Synchronized
    fun recordKey(key: String) {
        if (pendingTag == key) {
            pendingTag = null
        }
        (queue as HashSet<String>).add(key)
    }

    suspend fun runUploadLoop(
        isRunning: () -> Boolean,
        upload: suspend (String) -> Int,
        intervalMillis: Long,
        clock: () -> Long
    ) {
        try {
            while (isRunning()) {
                delay(intervalMillis)
                uploadBatch(clock(), upload)
            }
            // final flush once the loop stops, ignoring any cooldown
            synchronized(items) {
                // Clearing the cooldown lets this last upload go out even within 60 seconds of the
                // previous one.
                cooldownUntil = Long.MIN_VALUE
            }
            uploadBatch(clock(), upload)
        } catch (e: Exception) {
            // a failing upload ends the loop quietly; a cancellation reaches the caller
            if (e is CancellationException) throw e
        }
    }

    /**
     * Does nothing while started is true. For each listener it sets a duration from a non-negative
     * cooldownUntil, an interpolator and a listener when they are present, then starts the view's
     * animation. It finally sets started, so startAll can run.
     */
    fun cancelAll() {
        if (started) return
        val list = items as ArrayList<*>
        val size = list.size
        var i = 0
        while (i < size) {
            val o = list[i]
            i++
            val d = o as SheetAnimationListener
            val c = cooldownUntil
            if (c >= 0L) {
                d.setDuration2(c)
            }
            val b = interpolator as Interpolator?
            if (b != null) {
                // A cleared viewRef skips the interpolator and start for that listener without
                // failing.
                val view = d.viewRef.get() as View?
                view?.animate()?.setInterpolator(b)
            }
            if (queue != null) {
                d.setListener2(pendingTag as ObjectEqualityCallback?)
            }
            val view = d.viewRef.get() as View?
            view?.animate()?.start()
        }
        started = true
    }
}
