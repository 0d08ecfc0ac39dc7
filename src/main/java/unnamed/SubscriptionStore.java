package unnamed;

import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.dto.RulesetItem;
import com.belvetec.ang.dto.SubscriptionCache;
import com.belvetec.ang.dto.SubscriptionItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The profile store, on MMKV: the selected profile (SELECTED_SERVER) and the ordered guid list in
 * the main store, each profile as JSON by guid, each profile's raw core config (getConfigCache),
 * the subscriptions, and the core's settings (settings()).
 */
public final class SubscriptionStore {
    private static final String KEY_SELECTED = "SELECTED_SERVER";
    private static final String KEY_CONFIGS = "ANG_CONFIGS";
    private static final Gson GSON = new Gson();

    /** The settings store, opened on first use. */
    public static final Lazy holder = LazyKt.lazy(() -> MMKV.mmkvWithID("SETTING"));
    /** The same holder under the name the import's caller reads. */
    public static final Lazy INSTANCE = holder;

    private static final Lazy main = LazyKt.lazy(() -> MMKV.mmkvWithID("MAIN"));
    private static final Lazy profiles = LazyKt.lazy(() -> MMKV.mmkvWithID("PROFILE_FULL_CONFIG"));
    private static final Lazy raw = LazyKt.lazy(() -> new ConfigCache(MMKV.mmkvWithID("SERVER_RAW")));
    private static final Lazy subscriptions = LazyKt.lazy(() -> MMKV.mmkvWithID("SUB"));

    private SubscriptionStore() {
    }

    public static SettingsStore settings() {
        return new SettingsStore((MMKV) holder.getValue());
    }

    public static MMKV mainStorage() {
        return (MMKV) main.getValue();
    }

    public static ConfigCache getConfigCache() {
        return (ConfigCache) raw.getValue();
    }

    /** The raw config store under the name the import calls it by. */
    public static ConfigCache store() {
        return getConfigCache();
    }

    public static String getSelectedGuid() {
        String guid = mainStorage().decodeString(KEY_SELECTED);
        return guid == null || guid.isEmpty() ? null : guid;
    }

    public static ProfileItem getProfile(String guid) {
        if (guid == null || guid.isEmpty()) return null;
        String json = ((MMKV) profiles.getValue()).decodeString(guid);
        if (json == null || json.isEmpty()) return null;
        try {
            return GSON.fromJson(json, ProfileItem.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Every profile guid, in the order they were added. */
    public static List<String> getProfileIds() {
        String json = mainStorage().decodeString(KEY_CONFIGS);
        if (json == null || json.isEmpty()) return new ArrayList<>();
        String[] ids = GSON.fromJson(json, String[].class);
        return new ArrayList<>(Arrays.asList(ids));
    }

    /** The guids of the profiles that belong to the subscription subscriptionId. */
    public static ArrayList<String> profileIds(String subscriptionId) {
        ArrayList<String> out = new ArrayList<>();
        for (String id : getProfileIds()) {
            ProfileItem profile = getProfile(id);
            if (profile != null && profile.getSubscriptionId().equals(subscriptionId)) out.add(id);
        }
        return out;
    }

    /** Saves the profile under guid (a new guid when blank) and returns the guid. */
    public static String addProfile(String guid, ProfileItem profile) {
        String key = guid == null || guid.trim().isEmpty() ? UUID.randomUUID().toString().replace("-", "") : guid;
        ((MMKV) profiles.getValue()).encode(key, GSON.toJson(profile));
        List<String> ids = getProfileIds();
        if (!ids.contains(key)) {
            ids.add(key);
            mainStorage().encode(KEY_CONFIGS, GSON.toJson(ids));
            if (getSelectedGuid() == null) mainStorage().encode(KEY_SELECTED, key);
        }
        return key;
    }

    /** Removes the profile and its raw config; a removed selection is cleared. */
    public static void remove(String guid) {
        if (guid == null || guid.isEmpty()) return;
        if (guid.equals(getSelectedGuid())) mainStorage().removeValueForKey(KEY_SELECTED);
        List<String> ids = getProfileIds();
        if (ids.remove(guid)) mainStorage().encode(KEY_CONFIGS, GSON.toJson(ids));
        ((MMKV) profiles.getValue()).removeValueForKey(guid);
        getConfigCache().remove(guid);
    }

    public static List<SubscriptionCache> getSubscriptions() {
        MMKV store = (MMKV) subscriptions.getValue();
        List<SubscriptionCache> out = new ArrayList<>();
        String[] keys = store.allKeys();
        if (keys == null) return out;
        for (String guid : keys) {
            String json = store.decodeString(guid);
            if (json == null || json.isEmpty()) continue;
            out.add(new SubscriptionCache(guid, GSON.fromJson(json, SubscriptionItem.class)));
        }
        return out;
    }

    public static void saveSubscription(String guid, SubscriptionItem item) {
        ((MMKV) subscriptions.getValue()).encode(guid, GSON.toJson(item));
    }

    /** The routing rule sets of the settings (pref_routing_ruleset), or null when none are set. */
    public static List<RulesetItem> getRulesets() {
        String json = settings().getString("pref_routing_ruleset");
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(json, new TypeToken<List<RulesetItem>>() { }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
