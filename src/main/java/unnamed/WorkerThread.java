/*
 * Thread whose constructor sets its mode: the name-only constructor gives the timeout loop, and
 * the one taking a runnable lowers the thread's priority and then runs that runnable.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {
    public final byte mode;

    public WorkerThread(String name) {
        super(name);
        this.mode = 0;
    }

    public WorkerThread(Runnable runnable, String comm) {
        super(runnable, comm);
        this.mode = 1;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Handles expired nodes until the queue reports it has become idle.
                while (true) {
                    try {
                        ReentrantLock lock = TimeoutNode.lock;
                        lock.lock();
                        TimeoutNode node;
                        try {
                            node = TimeoutQueue.awaitTimeout();
                            // Getting the head sentinel back means the queue has gone idle; head
                            // is cleared while the lock is still held, and the thread ends.
                            if (node == TimeoutNode.head) {
                                TimeoutNode.head = null;
                                return;
                            }
                        } finally {
                            lock.unlock();
                        }
                        if (node != null) {
                            // timedOut runs after the lock is released; a null node means nothing
                            // expired in this round, and an interrupt only restarts the wait,
                            // never ending the loop.
                            node.timedOut();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            default:
                // 10 is Android's background priority level.
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
        }
    }
}
