package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

/**
 * Opens an app store on first use: kind 1 the extra hosts a notice link may name (UrlUtils), kind 2 the passport's store, kind 3 its reserved store, kind 20
 * XrayConfigPatcher's (the settings store), kind 22
 * the invite card's store, kind 24
 * the settings store that keeps the chosen language, kind 7 ({@link #ID_SURVEY}) the survey store.
 * Kinds 11 and 12 are no stores but CityNameLocalizer's city and country indexes, and kind 25
 * (CityData.fallbackStore, whose only reader looks a country name up in it) the country codes by
 * their translated names: maps, as their callers read them.
 */
public final class MmkvStores implements Function0<Object> {
    /** The survey store's kind (SurveyManager: surveys_enabled, survey_last_check). */
    public static final byte ID_SURVEY = 7;

    /** GeckoConfigStore's offer store (gecko_offer) and its config store (its other build's m20 kinds 19 and 20). */
    public static final byte ID_GECKO_OFFER = 26;
    public static final byte ID_GECKO = 27;

    public final byte kind;

    public MmkvStores(byte kind) {
        this.kind = kind;
    }

    /** The store of [kind], opened now. */
    public static MMKV createMMKV(byte kind) {
        return (MMKV) new MmkvStores(kind).invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                // The hosts a notice link may name besides portal.example and its subdomains, which
                // UrlUtils.sanitizeUrl checks itself. No file names any further host.
                return java.util.Collections.<String>emptySet();
            case ID_SURVEY:
                // The survey store. No file names its id; this is the plainest one in the app's
                // COLITU_* scheme.
                return MMKV.mmkvWithID("COLITU_SURVEY");
            case 2:
                // The passport's store (SettingsRepository.kvStore). No file names its id; this is
                // the plainest one in the app's COLITU_* scheme.
                return MMKV.mmkvWithID("COLITU_PASSPORT");
            case 3:
                // The passport's reserved store (SettingsRepository.reservedStore); id chosen the
                // same way.
                return MMKV.mmkvWithID("COLITU_PASSPORT_RESERVED");
            case 20:
                // XrayConfigPatcher's store (its "warm_spare" switch, a user setting): the settings store.
                return MMKV.mmkvWithID("COLITU_SETTINGS");
            case 6:
                // The quick-start store (QuickStartStore: quick_start_guid, quick_start_until). No
                // file names its id; this is the plainest one in the app's COLITU_* scheme.
                return MMKV.mmkvWithID("COLITU_QUICK_START");
            case 22:
                // The invite card's store (InviteCardPrefs, which calls this class ValueInitializer).
                // No file names its id; this is the plainest one in the app's COLITU_* scheme.
                return MMKV.mmkvWithID("COLITU_INVITE_CARD");
            case 24:
                return MMKV.mmkvWithID("COLITU_SETTINGS");
            case 11:
                return CityNameLocalizer.buildIndex(CityNameLocalizer.cityRows, CityNameLocalizer.englishAliases);
            case 12:
                return CityNameLocalizer.buildIndex(CityNameLocalizer.countryRows, CityNameLocalizer.bridgeNames);
            case 25: {
                // Every translated name of a country code (CityData's two-letter keys) to the code.
                java.util.Map<String, String> codes = new java.util.HashMap<>();
                for (Object entry : CityData.uppercaseTranslations.entrySet()) {
                    java.util.Map.Entry e = (java.util.Map.Entry) entry;
                    if (((String) e.getKey()).length() == 2) {
                        for (String name : (String[]) e.getValue()) {
                            codes.put(CityNameLocalizer.normalizeKey(name), (String) e.getKey());
                        }
                    }
                }
                return codes;
            }
            case 10:
                // AlphaConfig's flags (csl_alpha, auto_alpha_test). No file names its id; this is the
                // plainest one in the app's COLITU_* scheme.
                return MMKV.mmkvWithID("COLITU_ALPHA");
            case 13:
                // AlphaConfig's CSL configs (its other build's StoreFactory kind 11, which here is the city
                // index), one encrypted entry per profile guid; id chosen the same way.
                return MMKV.mmkvWithID("COLITU_CSL");
            case ID_GECKO_OFFER:
                // No file names these ids; they are the plainest ones in the app's COLITU_* scheme.
                return MMKV.mmkvWithID("COLITU_GECKO_OFFER");
            case ID_GECKO:
                return MMKV.mmkvWithID("COLITU_GECKO");
            default:
                return MMKV.defaultMMKV();
        }
    }
}
