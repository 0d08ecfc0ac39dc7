/*
 * Stand-in for Compose UI's throwIllegalArgumentException helper (androidx.compose.ui.util /
 * InlineClassHelper), which the decompiled files call as Assertions.fail.
 */
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
