package unnamed;

import android.util.Log;

/**
 * The app's logger: a message with a throwable goes to the android.util.Log call of its priority
 * (2 verbose to 6 error; 7 also as error), one without is printed at that priority.
 */
public final class AppLogger {
    public static final AppLogger LOGGER = new AppLogger();

    private AppLogger() {
    }

    public void logMessage(int priority, String tag, String message, Throwable throwable) {
        if (throwable == null) {
            Log.println(priority, tag, message);
        } else if (priority >= Log.ERROR) {
            Log.e(tag, message, throwable);
        } else if (priority == Log.WARN) {
            Log.w(tag, message, throwable);
        } else if (priority == Log.INFO) {
            Log.i(tag, message, throwable);
        } else if (priority == Log.DEBUG) {
            Log.d(tag, message, throwable);
        } else {
            Log.v(tag, message, throwable);
        }
    }
}
