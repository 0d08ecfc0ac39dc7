package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * The UI settings store. legacyKeys are settings only an install that has been used before holds
 * (a chosen server, favourites, the automatic selection); their presence marks an existing user.
 */
public final class UiSettings {
    public static final List legacyKeys = List.of("SELECTED_SERVER", "favorite", "auto_selection");

    private UiSettings() {
    }

    public static MMKV store() {
        return MMKV.mmkvWithID("COLITU_SETTINGS");
    }
}
