/*
 * Stand-in for the Kotlin runtime's error for a lambda body that cannot run (R8's merged-lambda
 * default, built with a DefaultConstructorMarker).
 */
package unnamed;

public final class LambdaErrors {
    private LambdaErrors() {
    }

    public static IllegalStateException unexpected(Object value) {
        return new IllegalStateException("unexpected: " + value);
    }
}
