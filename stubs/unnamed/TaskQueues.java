/*
 * Stand-in for OkHttp's TaskQueue.execute$default call as R8 outlined it: runs a block on the
 * queue, cancelable, without delay.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.TaskQueue;

public final class TaskQueues {
    private TaskQueues() {
    }

    public static void schedule(TaskQueue queue, String name, Function0 block) {
        queue.execute(name, 0L, true, block);
    }
}
