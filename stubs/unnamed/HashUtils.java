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

    public static int combineBoolean(int result, int multiplier, boolean field) {
        return (result + Boolean.hashCode(field)) * multiplier;
    }

    public static int combineLong(int result, int multiplier, long field) {
        return (result + Long.hashCode(field)) * multiplier;
    }

    public static int combine(double field, int result, int multiplier) {
        return (result + Double.hashCode(field)) * multiplier;
    }

    public static int combine(float field, int result, int multiplier) {
        return (result + Float.hashCode(field)) * multiplier;
    }

    public static int combine(int field, int result, int multiplier) {
        return (result + field) * multiplier;
    }
}
