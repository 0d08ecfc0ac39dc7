/*
 * Stand-in for Compose UI's CompositionLocalConsumerModifierNodeKt.currentValueOf: a local's value
 * where the node is attached.
 */
package unnamed;

public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    public static Object resolve(RangeSource node, Object local) {
        return node.currentValueOf(local);
    }
}
