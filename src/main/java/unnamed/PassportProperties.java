package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.Result.Failure;

/**
 * The passport's string properties ("srv_state", the last profile the server sent, and
 * "srv_tz_sent", the offset last sent), kept in the passport's store. These are setProperty and
 * getProperty of the merged holder the first commit holds as VpnCoreHelper (same bodies there),
 * which does not build yet (it implements eight missing interfaces); callers point back at it once
 * it does.
 */
public final class PassportProperties {
    private PassportProperties() {
    }

    /** A null value removes the key. A store failure is swallowed. */
    public static void setProperty(String key, String value) {
        try {
            MMKV store = SettingsRepository.getKvStore();
            if (value == null) {
                store.removeValueForKey(key);
                return;
            }
            store.encode(key, value);
        } catch (Throwable th) {
        }
    }

    /** Null when the key is absent or the store throws. */
    public static String getProperty(String key) {
        Object result;
        try {
            result = SettingsRepository.getKvStore().decodeString(key);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return result instanceof Failure ? null : (String) result;
    }
}
