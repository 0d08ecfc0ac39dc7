/*
 * Stand-in for the hash step R8 outlined from Kotlin data classes' generated hashCode (the build
 * tool's output, not the app's): adds a field's hash to the running value and multiplies.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object field, int result, int multiplier) {
        return (result + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
