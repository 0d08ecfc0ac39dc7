/*
 * Stand-in for the API-level outlines R8 puts before a call to a newer platform class (the build
 * tool's output, not the app's). On a JVM with the whole platform there is nothing to check.
 */
package unnamed;

public final class ApiChecks {
    private ApiChecks() {
    }

    public static void notificationChannel() {
    }
}
