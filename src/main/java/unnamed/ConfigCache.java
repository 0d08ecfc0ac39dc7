package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The raw core config of each profile, by guid: the JSON the import stored, which startCore renews
 * and builds the running config from.
 */
public final class ConfigCache {
    private final MMKV store;

    public ConfigCache(MMKV store) {
        this.store = store;
    }

    public String getConfigJson(String guid) {
        return store.decodeString(guid);
    }

    public void put(String guid, String configJson) {
        if (configJson == null) {
            store.removeValueForKey(guid);
        } else {
            store.encode(guid, configJson);
        }
    }

    public void remove(String guid) {
        store.removeValueForKey(guid);
    }
}
