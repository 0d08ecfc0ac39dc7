/*
 * Reads two boolean flags from a lazily opened MMKV store, and writes or clears a validated,
 * encrypted config in a second store. Each flag read turns any thrown error into a Failure value
 * and reports false, so callers never see an exception. The save path also swallows errors.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result.Failure;

public abstract class AlphaConfig {
    public static final Lazy alphaStore;
    public static final Lazy cslStore;

    static {
        // Each Lazy wraps its own MmkvStores instance, built with a different byte, and runs it
        // only on the first getValue call.
        MmkvStores storeFactory = new MmkvStores((byte) 10);
        alphaStore = LazyKt.lazy(storeFactory);
        MmkvStores storeFactory2 = new MmkvStores((byte) 13);
        cslStore = LazyKt.lazy(storeFactory2);
    }

    public static boolean isAutoAlphaTest() {
        Object value;
        try {
            value = ((MMKV) alphaStore.getValue()).decodeBool("auto_alpha_test", false);
        } catch (Throwable th) {
            value = new Failure(th);
        }
        Boolean fallback = Boolean.FALSE;
        // A missing key decodes to false, and a thrown error also ends as false through the
        // Failure check.
        return (Boolean) (value instanceof Failure ? fallback : value);
    }

    public static boolean isCslAlpha() {
        Object value;
        try {
            value = ((MMKV) alphaStore.getValue()).decodeBool("csl_alpha", false);
        } catch (Throwable th) {
            value = new Failure(th);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (value instanceof Failure ? fallback : value);
    }

    /** Stores a valid config encrypted under the key; otherwise removes the key. Errors are ignored. */
    public static void saveCslConfig(String str, CslConfig cslConfig) {
        Lazy store = cslStore;
        try {
            if (cslConfig != null) {
                String credential = cslConfig.credential;
                int port = cslConfig.port;
                int version = cslConfig.version;
                // Example: version 1, port 443 and a credential the validator accepts is stored,
                // while port 0, port 65536 or version 2 removes the key instead.
                if (version == 1 && 1 <= port && port < 65536 && CslConfig.validator.isValid(credential)) {
                    MMKV mmkv = (MMKV) store.getValue();
                    ConfigCipher encryptable = ConfigCipher.INSTANCE;
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("version", version);
                    jsonObject.addProperty("port", port);
                    jsonObject.addProperty("credential", credential);
                    // The value written is whatever ConfigCipher.encrypt returns for the JSON text
                    // and the key string.
                    mmkv.encode(str, encryptable.encrypt(jsonObject.toString(), "CSL_KEY_PLACEHOLDER"));
                    return;
                }
            }
            ((MMKV) store.getValue()).removeValueForKey(str);
        } catch (Throwable ignored) {
        }
    }
}
