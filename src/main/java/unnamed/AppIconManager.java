package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Switches the launcher icon. A chosen icon is stored as "app_icon_pending_key" and applied by the
 * main activity once it stops, by enabling that icon's component and disabling the others.
 */
public final class AppIconManager {
    public static final Lazy mmkv = LazyKt.lazy(() -> MMKV.mmkvWithID("COLITU_SETTINGS"));

    private AppIconManager() {
    }

    public static ComponentName componentFor(Context context, IconAlias alias) {
        return new ComponentName(context.getPackageName(), alias.componentClass);
    }

    /** The icon with this key; the default one for an unknown key. */
    public static IconAlias forKey(String key) {
        for (IconAlias alias : IconAlias.values()) {
            if (alias.getKey().equals(key)) {
                return alias;
            }
        }
        return IconAlias.Default;
    }

    /**
     * The key of the icon chosen last: the pending one while the activity has not applied it yet,
     * else the default's (without a context the enabled component cannot be asked).
     */
    public static String currentKey() {
        String pending = ((MMKV) mmkv.getValue()).decodeString("app_icon_pending_key");
        return pending != null ? pending : IconAlias.Default.getKey();
    }

    /**
     * The icon the picker shows as chosen (ItemLoader.load in the other build): the pending one
     * while the activity has not applied it yet, else the one enabled now.
     */
    public static IconAlias chosen(Context context) {
        String pending = ((MMKV) mmkv.getValue()).decodeString("app_icon_pending_key");
        return pending != null ? forKey(pending) : currentAlias(context);
    }

    /** The icon whose component is enabled now; the default one when none is. */
    public static IconAlias currentAlias(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (IconAlias alias : IconAlias.values()) {
            int state = packageManager.getComponentEnabledSetting(componentFor(context, alias));
            if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return alias;
            }
        }
        return IconAlias.Default;
    }
}
