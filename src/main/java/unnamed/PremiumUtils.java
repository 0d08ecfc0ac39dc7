/*
 * Static helpers that read the stored settings and the city map from SettingsRepository to answer
 * questions about tiers, badges, counters and user ids, plus four snapshot MutableState holders
 * for a display name, a default selection, a user id and a chosen tier. The counting helpers
 * compare MembershipTier ordinals and treat a null tier as -1, so it never meets a threshold.
 * getCurrentTier combines availableTiers with TIER_FLAG, and findTitle depends on isUnlocked.
 * setUserId both updates USER_ID and launches a PassportSync post carrying the id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PremiumUtils {
    public static final MutableState displayName = SnapshotStateKt.mutableStateOf("");
    public static final MutableState DEFAULT_SELECTION = SnapshotStateKt.mutableStateOf(null);
    public static final MutableState USER_ID = SnapshotStateKt.mutableStateOf(null);
    public static final MutableState TIER_FLAG = SnapshotStateKt.mutableStateOf(null);

    /**
     * Counts city-map entries whose tier ordinal is at least that of membershipTier. Example:
     * entries with ordinals 0, 2 and a null tier against ordinal 1 give 1.
     */
    public static int countAtLeast(MembershipTier membershipTier) {
        List list = SettingsRepository.intervals;
        Iterable iterable = (Iterable) SettingsRepository.getCityMap().values();
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return 0;
        }
        Iterator it = iterable.iterator();
        int i = 0;
        while (it.hasNext()) {
            MembershipTier city = ((StampProgress) it.next()).getCity();
            // The increment sits inside the condition, so it only runs for matching entries. A
            // wrap past Integer.MAX_VALUE turns negative and is reported by throwCountOverflow.
            if ((city != null ? city.ordinal() : -1) >= membershipTier.ordinal() && (i = i + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return i;
    }

    /**
     * Same count as countAtLeast but over the given DemoState list, looking up each code with
     * getCityProgress instead of walking the whole map. An empty list gives 0.
     */
    public static int countAtLeastFor(MembershipTier membershipTier, List list) {
        if (list.isEmpty()) {
            return 0;
        }
        int i = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            List intervals = SettingsRepository.intervals;
            MembershipTier city = SettingsRepository.getCityProgress(((DemoState) it.next()).code).getCity();
            if ((city != null ? city.ordinal() : -1) >= membershipTier.ordinal() && (i = i + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return i;
    }

    /**
     * Lists the PassportRegion tiers on offer. With settings present, it uses the regions named in
     * covers; without settings, it uses z.
     */
    public static List availableTiers(boolean z) {
        List secondarySources = SettingsRepository.intervals;
        StampRecord currentState = SettingsRepository.getSettings();
        if (currentState != null) {
            Iterable tierKeys = currentState.covers;
            List list = CollectionsKt.listOf(PassportRegion.Classic);
            ArrayList destination = new ArrayList();
            // Each covers key is matched against the PassportRegion entries by getKey, and the
            // first match wins. Keys with no match are dropped.
            for (String key : (Iterable<String>) tierKeys) {
                PassportRegion passportRegion = null;
                Iterator anchorRefs = PassportRegion.getEntries().iterator();
                while (true) {
                    if (!anchorRefs.hasNext()) {
                        break;
                    }
                    PassportRegion next = (PassportRegion) anchorRefs.next();
                    if (Intrinsics.areEqual(next.getKey(), key)) {
                        passportRegion = next;
                        break;
                    }
                }
                if (passportRegion != null) {
                    destination.add(passportRegion);
                }
            }
            // Classic is prepended before distinct and sorted, so it appears exactly once.
            // Example: covers naming Premium's key twice plus an unknown key yields Classic and
            // Premium, in enum ordinal order.
            return CollectionsKt.sorted(CollectionsKt.distinct(CollectionsKt.plus(list, destination)));
        }
        // Without settings the list is Classic, followed by Premium only when z is true. z has no
        // effect when settings exist.
        List tiers = CollectionsKt.createListBuilder();
        tiers.add(PassportRegion.Classic);
        if (z) {
            tiers.add(PassportRegion.Premium);
        }
        return CollectionsKt.build(tiers);
    }

    /**
     * Returns the title of the badge whose id equals str, but only when that badge is unlocked. An
     * unknown id, a locked badge or missing settings give null.
     */
    public static String findTitle(String str) {
        Object obj;
        Iterator it = LoyaltyBadge.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((LoyaltyBadge) obj).getId(), str)) {
                break;
            }
        }
        LoyaltyBadge loyaltyBadge = (LoyaltyBadge) obj;
        if (loyaltyBadge != null) {
            if (!isUnlocked(loyaltyBadge)) {
                loyaltyBadge = null;
            }
            if (loyaltyBadge != null) {
                return loyaltyBadge.getTitle();
            }
        }
        return null;
    }

    /**
     * A c_ prefix reads collections and an a_ prefix reads achievements, each under the key with
     * the prefix removed, so "a_first" reads achievements["first"]. Any other key, a missing entry
     * or missing settings give 0.
     */
    public static long getCounter(String str) {
        Long achievement;
        List list = SettingsRepository.intervals;
        StampRecord currentState = SettingsRepository.getSettings();
        if (currentState != null) {
            if (StringsKt.startsWith(str, "c_", false)) {
                Long counter = (Long) currentState.collections.get(StringsKt.removePrefix(str, "c_"));
                if (counter != null) {
                    return counter.longValue();
                }
            } else if (StringsKt.startsWith(str, "a_", false) && (achievement = (Long) currentState.achievements.get(StringsKt.removePrefix(str, "a_"))) != null) {
                return achievement.longValue();
            }
        }
        return 0L;
    }

    /**
     * TIER_FLAG is used only if it is in availableTiers(z); otherwise Premium is chosen when
     * offered, else Classic. Example: with the flag set to Premium, no settings and z false, the
     * list is [Classic], so the result is Classic.
     */
    public static PassportRegion getCurrentTier(boolean z) {
        List list = availableTiers(z);
        PassportRegion passportRegion = (PassportRegion) TIER_FLAG.getValue();
        if (passportRegion != null) {
            if (!list.contains(passportRegion)) {
                passportRegion = null;
            }
            if (passportRegion != null) {
                return passportRegion;
            }
        }
        PassportRegion premium = PassportRegion.Premium;
        return list.contains(premium) ? premium : PassportRegion.Classic;
    }

    public static String getStoredId() {
        return (String) USER_ID.getValue();
    }

    /**
     * Missing settings or a blank collectorNo fall back to "000000".
     */
    public static String getUserId() {
        List list = SettingsRepository.intervals;
        StampRecord currentState = SettingsRepository.getSettings();
        if (currentState != null) {
            String str = currentState.collectorNo;
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        return "000000";
    }

    public static boolean isUnlocked(LoyaltyBadge badge) {
        // getClass throws NullPointerException for a null badge before the settings are read.
        badge.getClass();
        List list = SettingsRepository.intervals;
        StampRecord currentState = SettingsRepository.getSettings();
        if (currentState != null) {
            // A badge counts as unlocked when its id is a key of the achievements map; without
            // settings no badge is unlocked.
            return currentState.achievements.containsKey(badge.getId());
        }
        return false;
    }

    public static void setUserId(String str) {
        USER_ID.setValue(str);
        PassportSync passportSync = PassportSync.INSTANCE;
        // A null id is stored as null in USER_ID but sent to PassportSync as an empty string.
        PassportSync.launchPost(5, null, str == null ? "" : str, null);
    }

    /**
     * Counts the secondaryCountries entries whose code is a key in the city map and compares the
     * count with the list size, so an empty list returns true.
     */
    public static boolean allSelected() {
        List list = SettingsRepository.secondaryCountries;
        int i = 0;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                List intervals = SettingsRepository.intervals;
                if (SettingsRepository.getCityMap().containsKey(((DemoState) it.next()).code) && (i = i + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i == SettingsRepository.secondaryCountries.size();
    }
}
