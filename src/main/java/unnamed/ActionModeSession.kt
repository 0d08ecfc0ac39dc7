/*
 * Runs one of two suspending sessions chosen by kind. Kind 0 shows a floating action mode on the
 * host's view and keeps it up until the signal's completion resolves, then hides it. Any other
 * kind puts the pending request into the host's current holder until that request completes. Both
 * branches undo their setup in a finally block, so cancelling the waiting coroutine also hides the
 * mode or clears the holder. Off the view's looper, the show and hide steps are posted to the
 * view, and the host fields pendingShow, pendingHide and actionMode carry that state between the
 * two steps.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View

class ActionModeSession(
    val owner: SessionOwner,
    val request: Any?,
    val kind: Byte
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val host = owner as ActionModeHost
                val view: View = host.view
                val signal = ActionModeSignal()
                val actionRequest = request as ActionRequest
                var callbacks = ActionModeCallbacks(
                    signal,
                    ActionModeHandler(host, actionRequest, 0),
                    ActionModeHandler(host, actionRequest, 1),
                    view
                )
                // An optional host transform may replace the callbacks, and a null result keeps
                // the originals.
                val transform = host.callbackTransform
                if (transform != null) {
                    val transformed = transform(callbacks)
                    if (transformed != null) {
                        callbacks = transformed
                    }
                }

                // The action mode must be started on the view's own thread
                if (Looper.myLooper() != view.handler?.looper) {
                    // The posted show task is created for this session and kept in pendingShow.
                    val show = ShowActionModeTask(host, callbacks, signal, 0)
                    host.pendingShow = show
                    view.post(show)
                } else {
                    // This runs on the view's thread, so the mode starts directly; a null mode
                    // returns before the try, so no cleanup runs.
                    val mode = view.startActionMode(FloatingCallback(callbacks), ActionMode.TYPE_FLOATING)
                        ?: return
                    host.actionMode = mode
                }

                try {
                    signal.completion.await()
                } finally {
                    // closeSignal fires before the hide, whether the await ended normally, by an
                    // exception or by cancellation.
                    host.closeSignal.fire()
                    if (Looper.myLooper() != view.handler?.looper) {
                        // The hide task is created once and then reused through pendingHide on
                        // later sessions.
                        var hide = host.pendingHide
                        if (hide == null) {
                            hide = HostTask(host, 4)
                            host.pendingHide = hide
                        }
                        view.post(hide)
                    } else {
                        host.actionMode?.finish()
                    }
                    // Removing the posted show task keeps a mode from appearing after the session
                    // has ended if the post has not run yet.
                    host.pendingShow?.let { view.removeCallbacks(it) }
                    host.actionMode = null
                }
            }

            else -> {
                val pending = request as PendingRequest
                val current = (owner as PendingHost).current
                try {
                    // The holder holds the request only while it is outstanding; the finally block
                    // clears it even on cancellation.
                    current.value = pending
                    pending.completion.await()
                } finally {
                    current.value = null
                }
            }
        }
    }
}
