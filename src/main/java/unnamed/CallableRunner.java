/*
 * Runs a task and posts its result through a handler. All three fields must be set before run, and
 * a task that throws delivers null.
 */
package unnamed;

import android.os.Handler;

public final class CallableRunner implements Runnable {

    public Handler handler;
    public ResultTask task;
    public ResultCallback callback;

    public CallableRunner() {
    }

    @Override
    public void run() {

        Object result = null;

        try {
            result = task.call();
        } catch (Exception ignored) {
        }

        ResultCallback cb = callback;
        // Posting hands the result to the handler's thread rather than invoking the callback on
        // the thread running this.
        handler.post(new DeliveryTask(cb, result, (byte) 9));
    }
}
