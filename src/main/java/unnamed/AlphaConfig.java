package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The flags and the CSL config live in two separate LazyHolder stores; both flags read from the
 * first.
 */
public abstract class AlphaConfig {
    public static final LazyHolder alphaStore;
    public static final LazyHolder cslStore;

    static {
        StoreFactory storeFactory = new StoreFactory((byte) 10);
        alphaStore = new LazyHolder(storeFactory);
        StoreFactory storeFactory2 = new StoreFactory((byte) 11);
        cslStore = new LazyHolder(storeFactory2);
    }

    public static boolean isAutoAlphaTest() {
        Object value;
        try {
            // Any throwable, including one from getValue, makes the flag read as false instead of
            // propagating.
            value = ((MMKV) alphaStore.getValue()).decodeBool("auto_alpha_test", false);
        } catch (Throwable th) {
            value = new FailureResult(th);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (value instanceof FailureResult ? fallback : value);
    }

    public static boolean isCslAlpha() {
        Object value;
        try {
            value = ((MMKV) alphaStore.getValue()).decodeBool("csl_alpha", false);
        } catch (Throwable th) {
            value = new FailureResult(th);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (value instanceof FailureResult ? fallback : value);
    }

    /** Stores a valid config encrypted under the key; otherwise removes the key. Errors are ignored. */
    public static void saveCslConfig(String str, CslConfig cslConfig) {
        LazyHolder store = cslStore;
        try {
            if (cslConfig != null) {
                String credential = cslConfig.credential;
                int port = cslConfig.port;
                int version = cslConfig.version;
                // Only version 1, a port from 1 to 65535 and a credential the validator accepts
                // count as valid.
                if (version == 1 && 1 <= port && port < 65536 && CslConfig.validator.isValid(credential)) {
                    MMKV mmkv = (MMKV) store.getValue();
                    Encryptable encryptable = Encryptable.INSTANCE;
                    JsonBuilder jsonObject = new JsonBuilder();
                    jsonObject.put("version", version);
                    jsonObject.put("port", port);
                    jsonObject.putString("credential", credential);
                    mmkv.encode(str, encryptable.encrypt(jsonObject.toString(), "CSL_KEY_PLACEHOLDER"));
                    return;
                }
            }
            ((MMKV) store.getValue()).removeValueForKey(str);
        } catch (Throwable ignored) {
        }
    }
}
