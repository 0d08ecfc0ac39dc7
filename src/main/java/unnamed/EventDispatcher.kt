/*
 * Holds one of three unrelated roles chosen by the constructor mode, all sharing the same loosely
 * typed fields. In mode 1, events wait in a deque guarded by the shared lock object. flush sends
 * them in batches and stores in millis the earliest time of the next send, and runLoop calls flush
 * repeatedly. In mode 2, start applies settings to a list of view animations and cancel stops
 * them, with latched telling whether they run. Any other mode collects handled names into a set.
 */
package unnamed

import android.view.View
import android.view.animation.Interpolator
import kotlinx.coroutines.delay

/**
 * mode 1: 이벤트 배치 전송, mode 2: 뷰 애니메이션 묶음, 그 외: 문자열 등록.
 */
@Suppress("UNCHECKED_CAST")
class EventDispatcher(mode: Byte) {

    /**
     * In mode 1 this is set by a 404 reply, after which flush always returns 0; in mode 2 it is
     * true between start and cancel.
     */
    @JvmField
    var latched = false

    /**
     * The lock object in mode 1, the animation list in mode 2, and RegistryDefaults.DEFAULT
     * otherwise.
     */
    @JvmField
    val shared: Any

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * In mode 1 this is the earliest clock value at which flush may send; in mode 2 it is the
     * duration, where a negative value keeps each animation's own.
     */
    @JvmField
    var millis = 0L

    @JvmField
    var primary: Any? = null

    init {
        when (mode.toInt()) {
            1 -> {
                // 허용된 문자로만 된 버전 문자열만 보관
                primary = "3.2.4".takeIf { version ->
                    version.all { ch ->
                        ch in '0'..'9' || ch in 'A'..'Z' || ch in 'a'..'z' || ch == '.' || ch == '+' || ch == '-'
                    }
                }
                shared = Any()
                secondary = HashMap<Any, Any>()
                tertiary = ArrayDeque<QueuedEvent>()
                // Long.MIN_VALUE lets the first flush send at any clock value.
                millis = Long.MIN_VALUE
            }
            2 -> {
                millis = -1L
                primary = AnimationListenerProxy(this)
                shared = ArrayList<ViewAnimation>()
            }
            else -> {
                shared = RegistryDefaults.DEFAULT
                secondary = HashMap<Any, Any>()
                tertiary = HashSet<String>()
            }
        }
    }

    fun cancel() {
        if (!latched) return
        val animations = shared as ArrayList<ViewAnimation>
        for (i in 0 until animations.size) {
            animations[i].cancel()
        }
        latched = false
    }

    suspend fun flush(now: Long, send: suspend (String) -> Int): Int {
        val batch = synchronized(shared) {
            val queue = tertiary as ArrayDeque<QueuedEvent>
            // 중단됐거나 전송 간격 전이거나 비어 있으면 보내지 않음
            if (latched || now < millis || queue.isEmpty()) return 0

            // 최대 100개씩 배치로 꺼냄
            val taken = queue.take(100)
            // take only copies up to 100 events from the head, so the same number is then removed.
            repeat(taken.size) {
                queue.removeFirst()
            }
            // After any attempt the next send waits one minute, e.g. now 5000 gives 65000.
            millis = 60000L + now
            taken
        }

        // 전송 중 오류는 -1로 처리
        val status = runCatching { send(Payloads.encode(batch)) }.getOrDefault(-1)

        // The lock is not held during send, so the batch is already out of the queue; each path
        // below either drops it or puts it back.
        synchronized(shared) {
            if (status == 200 || status == 204) return batch.size
            if (status == 400) return 0

            val queue = tertiary as ArrayDeque<QueuedEvent>

            // 404면 전송을 영구 중단
            if (status == 404) {
                latched = true
                queue.clear()
                return 0
            }

            // 429면 10분 뒤로 미룸
            if (status == 429) {
                // The batch is still requeued after a 429; other statuses, including -1, requeue
                // it and keep the one-minute wait.
                millis = now + 600000L
            }

            // 실패한 배치를 다시 앞에 넣고 최대 300개 유지
            for (event in batch.asReversed()) {
                // Adding in reverse at the head restores the original order, e.g. batch [a, b] and
                // queue [c] give [a, b, c].
                queue.addFirst(event)
            }
            while (queue.size > 300) {
                // Trimming removes from the head, so with 250 queued and 100 requeued, the first
                // 50 of the batch are dropped.
                queue.removeFirst()
            }
            return 0
        }
    }

    @Synchronized
    fun markHandled(name: String) {
        if (primary as String? == name) {
            primary = null
        }
        (tertiary as HashSet<String>).add(name)
    }

    suspend fun runLoop(
        isRunning: () -> Boolean,
        send: suspend (String) -> Int,
        intervalMillis: Long,
        clock: () -> Long
    ) {
        // 오류가 나면 조용히 종료
        try {
            while (isRunning()) {
                delay(intervalMillis)
                flush(clock(), send)
            }
            // 종료 시 간격 제한을 풀고 남은 이벤트를 보냄
            synchronized(shared) {
                // Clearing the wait lets the final flush send at once, but latched and the
                // 100-event limit still apply.
                millis = Long.MIN_VALUE
            }
            flush(clock(), send)
        } catch (e: Exception) {
        }
    }

    fun start() {
        if (latched) return
        val animations = shared as ArrayList<ViewAnimation>
        for (i in 0 until animations.size) {
            val animation = animations[i]
            val duration = millis
            // Mode 2 sets millis to -1, so no duration is set unless the field was changed.
            if (duration >= 0L) {
                animation.setDuration(duration)
            }
            val interpolator = secondary as Interpolator?
            if (interpolator != null) {
                (animation.viewRef.get() as View?)?.animate()?.setInterpolator(interpolator)
            }
            if (tertiary as AnimationListener? != null) {
                animation.setListener(primary as AnimationListenerProxy)
            }
            (animation.viewRef.get() as View?)?.animate()?.start()
        }
        // Set even when the list is empty, which lets cancel run.
        latched = true
    }
}
