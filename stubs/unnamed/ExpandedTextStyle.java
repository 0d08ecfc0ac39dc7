/*
 * Stand-in for androidx-core's NotificationCompat.BigTextStyle: the text a notification shows
 * when expanded. The decompiled files build it with R8's merged (kind, flag) constructor.
 */
package unnamed;

public final class ExpandedTextStyle {
    public CharSequence bigText;

    public ExpandedTextStyle(byte kind, boolean flag) {
    }
}
