package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * The servers a whitelisted network still reaches: available, offering a relay transport
 * (relayTypes, among the server's protocols), marked whitelistOk and not local.
 */
public abstract class ConfigFilter {
    public static final List relayTypes;
    public static final List whitelistMarkers;

    static {
        List listMutableListOf = CollectionsKt.listOf(new String[]{"vless-reality-relay", "vless-ws"});
        relayTypes = listMutableListOf;
        List listMutableListOf2 = CollectionsKt.listOf(new String[]{"beyaz liste", "whitelist", "белый список", "白名单", "لیست سفید"});
        whitelistMarkers = listMutableListOf2;
    }

    /**
     * Returns the set unchanged when it is empty or the flag is false. Otherwise it returns the
     * union with the ids of the matching servers.
     */
    public static Set appendWhitelistedNames(List list, Set set, boolean z) {
        // Throws NullPointerException at once when the list is null.
        list.getClass();
        if (!set.isEmpty() && z) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (matchesWhitelist((ColituServer) next)) {
                    arrayList.add(next);
                }
            }
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                names.add(((ColituServer) arrayList.get(i2)).id);
            }
            return SetsKt.plus(set, (Iterable) CollectionsKt.toSet(names));
        }
        return set;
    }

    public static boolean matchesWhitelist(ColituServer profileItem2) {
        profileItem2.getClass();
        if (!profileItem2.isAvailable) {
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
            if (profileItem2.protocols.contains(relayType)) {
                return profileItem2.whitelistOk && !profileItem2.isLocal();
            }
        }
        return false;
    }
}
