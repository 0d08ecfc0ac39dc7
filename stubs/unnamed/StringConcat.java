/*
 * Stand-in for the StringBuilder helpers R8 outlined from Kotlin string templates in the
 * libraries' code (the build tool's output, not the app's): each appends and returns the string.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String buildWithChar(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
