/*
 * Comparator over ProfileItem2 values that share one ConnectionClient; the kind byte given at
 * construction picks the ordering. Kind 0 orders by ConnectionClient.sortKey. Kinds 1 and 2 order
 * by scoreOf, with a missing score treated as Integer.MAX_VALUE. Any other kind compares scoreOf
 * results through AppScreens.compareNullable.
 */
package unnamed;

import java.util.Comparator;

public final class NodeComparator implements Comparator {
    public final byte kind;
    public final ConnectionClient client;

    public NodeComparator(ConnectionClient client, byte b) {
        this.kind = b;
        this.client = client;
    }

    @Override
    public final int compare(Object p, Object p2) {
        byte b = this.kind;
        ConnectionClient connectionClient = this.client;

        switch (b) {
            case (byte) 0: {
                ProfileItem2 item = (ProfileItem2) p;
                connectionClient.getClass();
                return AppScreens.compareNullable(
                        ConnectionClient.sortKey(item),
                        ConnectionClient.sortKey((ProfileItem2) p2));
            }
            case (byte) 1: {
                // For example, scores 3 and null compare as 3 against Integer.MAX_VALUE, which is
                // negative, so the scored item sorts first and unscored items go last.
                Comparable fallback = Integer.MAX_VALUE;
                Comparable firstScore = connectionClient.scoreOf((ProfileItem2) p);
                Comparable left = firstScore == null ? fallback : firstScore;
                Comparable secondScore = connectionClient.scoreOf((ProfileItem2) p2);
                return left.compareTo(secondScore != null ? secondScore : fallback);
            }
            case (byte) 2: {
                Comparable fallback = Integer.MAX_VALUE;
                Comparable firstScore = connectionClient.scoreOf((ProfileItem2) p);
                Comparable left = firstScore == null ? fallback : firstScore;
                Comparable secondScore = connectionClient.scoreOf((ProfileItem2) p2);
                return left.compareTo(secondScore != null ? secondScore : fallback);
            }
            default:
                return AppScreens.compareNullable(
                        connectionClient.scoreOf((ProfileItem2) p),
                        connectionClient.scoreOf((ProfileItem2) p2));
        }
    }
}
