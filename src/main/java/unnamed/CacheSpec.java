package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

/**
 * Initialiser of NavigationScreens' lazy holder (its only kind, 0). Every other lazy holder of this
 * shape in the app (QuickStartStore, GeckoConfigStore, XrayConfigPatcher) opens an MMKV store, so
 * kind 0 opens the settings store the navigation reads (inferred; nothing reads the holder yet).
 */
public final class CacheSpec implements Function0 {
    public final byte kind;

    public CacheSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MMKV.mmkvWithID("COLITU_SETTINGS");
    }
}
