package unnamed;

import android.content.Context;
import android.net.VpnService;

import com.tencent.mmkv.MMKV;

public final class QuickStartStore {

    public static final QuickStartStore INSTANCE = new QuickStartStore();
    public static final cn3 storage = new cn3(new MmkvInitializer((byte) 6));

    /**
     * Returns null when the guid is missing or rejected by mj3.l0, when quick_start_until is not
     * after now, or when SubscriptionStore.find no longer knows it.
     */
    public static String loadQuickStartGuid(QuickStartStore store) {
        long now = System.currentTimeMillis();
        long until = ((MMKV) storage.getValue()).e("quick_start_until");
        String guid = ((MMKV) storage.getValue()).f("quick_start_guid");
        if (guid == null || mj3.l0(guid)) return null;
        if (until <= now) return null;
        if (SubscriptionStore.find(guid) == null) return null;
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
}
