package unnamed;

/**
 * Fails with an IllegalStateException whose message is the parts joined, as the check helpers of the
 * activity-result launcher do.
 */
public final class Reporter {
    private Reporter() {
    }

    public static void error(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }
}
