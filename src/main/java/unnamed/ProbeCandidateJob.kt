package unnamed

import kotlin.jvm.internal.Ref

/**
 * Следит за указателем, пока все указатели не отпущены, событие не поглощено,
 * не ушло за границы или не пришло событие типа 2 (тогда выставляется [stopped]).
 * [pointer] переключается на другой нажатый указатель, когда отслеживаемый поднят;
 * в [current] кладётся последнее изменение отслеживаемого указателя.
 */
internal suspend fun sm3.awaitPointerRelease(
    stopped: Ref.BooleanRef,
    pointer: Ref.ObjectRef<gu2>,
    current: Ref.ObjectRef<gu2?>,
) {
    var done = false

    while (!done) {
        val event = a(au2.Main)
        // The loop ends once every pointer in the event is released.
        if (event.a.all { jb1.l(it) }) done = true
        if (event.a.any { it.b() || jb1.O(it, Q.j0, c()) }) done = true
        // Type 2 also sets stopped, which the caller can read afterwards.
        if (event.c == 2) {
            stopped.element = true
            done = true
        }

        // Повторная проверка поглощения на финальном проходе.
        if (a(au2.Final).a.any { it.b() }) done = true

        if (e11.e(event, pointer.element.a)) {
            // In this branch the next pressed pointer takes over; with none pressed the loop ends.
            val next = event.a.firstOrNull { it.d }
            if (next == null) {
                done = true
            } else {
                pointer.element = next
                current.element = next
            }
        } else {
            // current becomes null when the tracked pointer is absent from the event.
            current.element = event.a.firstOrNull { pc1.w(it.a, pointer.element.a) }
        }
    }
}
