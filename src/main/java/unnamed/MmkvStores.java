package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

/**
 * Opens an app store on first use: kind 24 the settings store that keeps the chosen language,
 * kind 25 the default store.
 */
public final class MmkvStores implements Function0<MMKV> {
    public final byte kind;

    public MmkvStores(byte kind) {
        this.kind = kind;
    }

    @Override
    public MMKV invoke() {
        switch (kind) {
            case 24:
                return MMKV.mmkvWithID("COLITU_SETTINGS");
            default:
                return MMKV.defaultMMKV();
        }
    }
}
