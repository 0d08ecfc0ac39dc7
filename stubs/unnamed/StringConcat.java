/*
 * Stand-in for the StringBuilder helpers R8 outlined from Kotlin string templates in the
 * code (the build tool's output, not the app's): each appends and returns the string.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String buildWithChar(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String concat(Object... parts) {
        return start(parts).toString();
    }

    public static StringBuilder start(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String finish(StringBuilder builder, Object... parts) {
        return append(builder, parts).toString();
    }
}
