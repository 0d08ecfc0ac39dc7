/*
 * Orders ProfileEntry values by a delegate comparator and breaks ties using server rankings from
 * the scores map, looked up by each profile's serverKey, with key and time passed along. caseId
 * chooses the tie-breaker: a ranked-or-not flag, or the numeric rank. Every compared object must
 * be a ProfileEntry whose profile is a ServerProfile.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class ProfileComparator implements Comparator {
    public final byte caseId;
    public final Comparator delegate;
    public final Map scores;
    public final String key;
    public final long time;

    public ProfileComparator(Comparator comparator, Map map, String str, long j, byte b) {
        this.caseId = b;
        this.delegate = comparator;
        this.scores = map;
        this.key = str;
        this.time = j;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.caseId;
        Comparator profileComparator = this.delegate;
        Map map = this.scores;
        String str = this.key;
        long j = this.time;
        switch (b) {
            case 0: {
                int compare = profileComparator.compare(obj, obj2);
                // On a tie, the entries' isRanked results are compared as Boolean values. Since
                // false sorts before true, unranked entries come first among equal entries.
                return compare == 0
                        ? Boolean.valueOf(ProfileRanking.isRanked(map, str, j, ((ServerProfile) ((ProfileEntry) obj).profile).serverKey))
                        .compareTo(Boolean.valueOf(ProfileRanking.isRanked(map, str, j, ((ServerProfile) ((ProfileEntry) obj2).profile).serverKey)))
                        : compare;
            }
            default: {
                // A missing rank is treated as Integer.MAX_VALUE, so an entry without a rank sorts
                // after any ranked entry it ties with.
                Integer maxRank = Integer.MAX_VALUE;
                int compare = profileComparator.compare(obj, obj2);
                if (compare == 0) {
                    ProfileEntry profileEntry = (ProfileEntry) obj;
                    Integer rankOf = ProfileRanking.rankOf(
                            (RankInfo) map.get(((ServerProfile) profileEntry.profile).serverKey),
                            str,
                            j
                    );
                    if (rankOf == null) {
                        rankOf = maxRank;
                    }
                    Integer rankOf2 = ProfileRanking.rankOf(
                            (RankInfo) map.get(((ServerProfile) ((ProfileEntry) obj2).profile).serverKey),
                            str,
                            j
                    );
                    // For example, ranks 2 and null become 2 versus MAX_VALUE, which gives a
                    // negative result and places the ranked entry first. Two missing ranks compare
                    // as equal.
                    compare = rankOf.compareTo(rankOf2 != null ? rankOf2 : maxRank);
                }
                return compare;
            }
        }
    }
}
