package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The passport's friends list (friends whose duel links were read), newest first. It is read from
 * the settings store on first use and written back by save(), with the ranking switch. Both are
 * snapshot states (Flag in AppScreens' build), so the passport's lists compose again when they change.
 */
public final class SettingsFlows {
    public static final MutableState friends = SnapshotStateKt.mutableStateOf(load());
    /** Whether the friends list is shown as a ranking (positions, the user's own row); off until turned on. */
    public static final MutableState rankingEnabled = SnapshotStateKt.mutableStateOf(
            ((MMKV) CityData.kvStore.getValue()).decodeBool("friends_ranking", false));

    private SettingsFlows() {
    }

    private static List load() {
        String json = ((MMKV) CityData.kvStore.getValue()).decodeString("friends");
        if (json == null) {
            return new ArrayList();
        }
        return new Gson().fromJson(json, new TypeToken<List<TimestampItemBack>>() {
        }.getType());
    }

    /** A copy of the friends list as it is now (SettingsRepository republishes it after a passport refresh). */
    public static List snapshot() {
        return new ArrayList((List) friends.getValue());
    }

    public static void save() {
        ((MMKV) CityData.kvStore.getValue()).encode("friends", new Gson().toJson(friends.getValue()));
        ((MMKV) CityData.kvStore.getValue()).encode("friends_ranking", (Boolean) rankingEnabled.getValue());
    }
}
