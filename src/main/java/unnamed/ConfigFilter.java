package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ConfigFilter {
    public static final List relayTypes;
    public static final List whitelistMarkers;

    static {
        List listMutableListOf = ListUtils.listOf(new String[]{"vless-reality-relay", "vless-ws"});
        relayTypes = listMutableListOf;
        List listMutableListOf2 = ListUtils.listOf(new String[]{"beyaz liste", "whitelist", "белый список", "白名单", "لیست سفید"});
        whitelistMarkers = listMutableListOf2;
    }

    /**
     * Returns the set unchanged when it is empty or the flag is false. Otherwise it returns the
     * union with the names of matching profiles, passed through CollectionJoiner.join.
     */
    public static Set appendWhitelistedNames(List list, Set set, boolean z) {
        // Throws NullPointerException at once when the list is null.
        list.getClass();
        if (!set.isEmpty() && z) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (matchesWhitelist((ProfileItem2) next)) {
                    arrayList.add(next);
                }
            }
            ArrayList names = new ArrayList(CollectionHelpers.sizeHint(arrayList));
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                names.add(((ProfileItem2) arrayList.get(i2)).name);
            }
            return SetHelpers.union(set, (Iterable) CollectionJoiner.join(names));
        }
        return set;
    }

    public static boolean matchesWhitelist(ProfileItem2 profileItem2) {
        profileItem2.getClass();
        if (!profileItem2.enabled) {
            return false;
        }
        List list = relayTypes;
        // An empty relay type list matches no profile.
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String relayType = (String) it.next();
            // The first relay type found inside the protocol string decides. The profile must then
            // be valid and not local.
            if (profileItem2.protocol.contains(relayType)) {
                return profileItem2.valid && !profileItem2.isLocal();
            }
        }
        return false;
    }
}
