package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * The invite code a deep link brought while signed out. It is kept in the settings store until
 * registration, and SessionStore.savedValue holds it for the register form, which starts with it filled in.
 */
public final class SettingsFlow {
    public static final String KEY = "pending_invite_code";
    private static final int MIN_LENGTH = 4;
    private static final int MAX_LENGTH = 32;

    private SettingsFlow() {
    }

    /**
     * The invite code in a link's path segment: letters and digits only, upper-cased, 4 to 32
     * characters; anything else gives null.
     */
    public static String extractCode(String segment) {
        if (segment == null) {
            return null;
        }
        String code = segment.trim().toUpperCase(Locale.ROOT);
        if (code.length() < MIN_LENGTH || code.length() > MAX_LENGTH) {
            return null;
        }
        for (int i = 0; i < code.length(); i++) {
            char c = code.charAt(i);
            if (!((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))) {
                return null;
            }
        }
        return code;
    }

    /** Keeps the code, replacing an earlier one, and shows it to the register form; null clears it. */
    public static void saveCode(String code) {
        store().encode(KEY, code);
        SessionStore.savedValue.setValue(code);
    }

    static String readStored() {
        try {
            return store().decodeString(KEY);
        } catch (IllegalStateException notInitialised) {
            // MMKV is initialised by the Application; without it nothing was saved.
            return null;
        }
    }

    private static MMKV store() {
        return MMKV.mmkvWithID("COLITU_SETTINGS");
    }
}
