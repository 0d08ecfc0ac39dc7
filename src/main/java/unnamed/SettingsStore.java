package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * The core's settings (the pref_* keys: VPN interface, local proxy ports, per-app proxy, language,
 * log level), one MMKV store read through the accessors its callers use.
 */
public final class SettingsStore {
    private final MMKV store;

    public SettingsStore(MMKV store) {
        this.store = store;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return store.decodeBool(key, defaultValue);
    }

    public String getString(String key) {
        return store.decodeString(key);
    }

    public String getStringWithDefault(String key, String defaultValue) {
        return store.decodeString(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return store.decodeStringSet(key, defaultValue);
    }

    public void putString(String key, String value) {
        store.encode(key, value);
    }

    public void putBoolean(String key, boolean value) {
        store.encode(key, value);
    }
}
