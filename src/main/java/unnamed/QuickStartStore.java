package unnamed;

import android.content.Context;
import android.net.VpnService;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class QuickStartStore {

    public static final QuickStartStore INSTANCE = new QuickStartStore();
    public static final Lazy storage = LazyKt.lazy(new MmkvStores((byte) 6));

    /**
     * Returns null when the guid is missing or blank, when quick_start_until is not
     * after now, or when SubscriptionStore no longer holds the profile.
     */
    public static String loadQuickStartGuid(QuickStartStore store) {
        long now = System.currentTimeMillis();
        long until = ((MMKV) storage.getValue()).decodeLong("quick_start_until");
        String guid = ((MMKV) storage.getValue()).decodeString("quick_start_guid");
        if (guid == null || StringsKt.isBlank(guid)) return null;
        if (until <= now) return null;
        if (SubscriptionStore.getProfile(guid) == null) return null;
        return guid;
    }

    public final boolean startQuickStart(Context context) {
        String guid = loadQuickStartGuid(this);
        if (guid == null) return false;
        // A non-null prepare result means user consent is still required, so this returns false
        // instead of prompting.
        if (VpnService.prepare(context) != null) return false;
        CoreManager.startSelectedServer(context, guid);
        return true;
    }

    /**
     * Remembers the profile a quick start (the shortcut, or the system's always-on start) connects
     * to, until the given time (ms since the epoch).
     */
    public static void saveQuickStartGuid(String guid, long untilMillis) {
        MMKV store = (MMKV) storage.getValue();
        store.encode("quick_start_guid", guid);
        store.encode("quick_start_until", untilMillis);
    }
}
