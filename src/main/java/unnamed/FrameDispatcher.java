/*
 * Queues Runnables from any thread and runs them in batches once the posted frameRunnable gets its
 * turn. C appends a block under lock and, when no drain is pending, posts frameRunnable both to
 * the handler and as a Choreographer frame callback. drainQueue runs the queued blocks outside the
 * lock until the queue is empty, then clears scheduled so the next C posts again.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends ds0 {

    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * Guards pending, scheduled and frameScheduled; it is never held while a block runs.
     */
    public final Object lock;
    public final ui pending;
    /**
     * True from the first enqueue until drainQueue finds the queue empty, so further C calls in
     * between only append.
     */
    public boolean scheduled;
    public boolean frameScheduled;
    public ArrayList frameFlag;
    public ArrayList pendingSwap;
    public final sb frameRunnable;
    public final vb frameCallback;

    public static final cn3 threadLocalHolder = new cn3(i7.X);
    public static final rb emptyContext = new rb((byte) 0);

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.pending = new ui();
        this.frameFlag = new ArrayList();
        this.pendingSwap = new ArrayList();
        this.frameRunnable = new sb(this);
        this.frameCallback = new vb(choreographer, this);
    }

    /**
     * Enqueues even when a drain is already scheduled; only the first block after an empty drain
     * triggers the posts.
     */
    @Override
    public final void C(bs0 context, Runnable block) {
        synchronized (lock) {
            pending.addLast(block);
            if (!scheduled) {
                scheduled = true;
                handler.post(frameRunnable);
                if (!frameScheduled) {
                    frameScheduled = true;
                    choreographer.postFrameCallback(frameRunnable);
                }
            }
        }
    }

    public final void drainQueue() {
        while (true) {
            Runnable block;
            synchronized (lock) {
                // Each block is taken out under the lock but run after releasing it, so other
                // threads can keep enqueuing while a block runs.
                block = pending.isEmpty() ? null : (Runnable) pending.removeFirst();
            }
            while (block != null) {
                block.run();
                synchronized (lock) {
                    block = pending.isEmpty() ? null : (Runnable) pending.removeFirst();
                }
            }
            boolean repeat;
            // The final emptiness check and the reset of scheduled happen under one lock, so a
            // block added after the last poll either restarts the loop or finds scheduled false
            // and posts again; it is never stranded.
            synchronized (lock) {
                if (pending.isEmpty()) {
                    scheduled = false;
                    repeat = false;
                } else {
                    repeat = true;
                }
            }
            if (!repeat) return;
        }
    }
}
