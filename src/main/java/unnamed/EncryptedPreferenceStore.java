/*
 * Stores strings in an MMKV instance named by the namespace, each value written as a version
 * prefix followed by ciphertext from ConfigCipher bound to "namespace:key". Construction
 * re-encrypts any value still lacking the prefix, getValue decrypts prefixed values and migrates
 * plain ones on first read, and storeEncrypted is the single write path both use.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.Result;
import kotlin.text.StringsKt;

public final class EncryptedPreferenceStore {
    public final String namespace;
    public final MMKV store;
    public final String versionPrefix;

    public EncryptedPreferenceStore(String key) {
        super();
        this.namespace = key;
        this.store = MMKV.mmkvWithID(key);
        this.versionPrefix = "colitu-gcm-v1:";
        // Migrate values that are still stored in plain text
        String[] keys = this.store.allKeys();
        // Each plain value is written back encrypted; if that throws or MMKV reports failure, the
        // key is removed rather than left in plain text.
        if (keys != null) {
            for (String storedKey : keys) {
                String value = this.store.decodeString(storedKey);
                if (value != null && !StringsKt.startsWith(value, this.versionPrefix, false)) {
                    Object result;
                    try {
                        storedKey.getClass();
                        result = this.storeEncrypted(storedKey, value);
                    } catch (Throwable th) {
                        result = new Result.Failure(th);
                    }
                    // A thrown exception is captured as Result.Failure and then replaced by FALSE,
                    // so an exception and an unsuccessful write take the same branch.
                    Boolean fallback = Boolean.FALSE;
                    if (result instanceof Result.Failure) {
                        result = fallback;
                    }
                    if (!(Boolean) result) {
                        this.store.removeValueForKey(storedKey);
                    }
                }
            }
        }
    }

    public final String getValue(final String key) {
        key.getClass();
        MMKV store = this.store;
        String value = store.decodeString(key);
        Object missing = null;
        if (value == null) {
            return null;
        }
        String prefix = this.versionPrefix;
        if (StringsKt.startsWith(value, prefix, false)) {
            Object decrypted;
            try {
                // The context string must match the one used when writing, e.g. namespace "prefs"
                // and key "token" give "prefs:token"; any decryption failure yields null.
                decrypted = ConfigCipher.INSTANCE.decryptBody(StringsKt.removePrefix(value, prefix), namespace + ":" + key);
            } catch (Throwable th) {
                decrypted = new Result.Failure(th);
            }
            return (String) (!(decrypted instanceof Result.Failure) ? decrypted : missing);
        }
        Object migrated;
        try {
            migrated = this.storeEncrypted(key, value);
        } catch (Throwable th2) {
            migrated = new Result.Failure(th2);
        }
        Boolean fallback = Boolean.FALSE;
        // A plain value that could not be re-stored is deleted and reported as absent; on success
        // the original plain value is returned.
        if (!(Boolean) (migrated instanceof Result.Failure ? fallback : migrated)) {
            store.removeValueForKey(key);
            return null;
        }
        return value;
    }

    public final boolean storeEncrypted(final String str, final String str2) {
        str.getClass();
        String encrypted = ConfigCipher.INSTANCE.encryptBody(str2, new StringBuilder(this.namespace).append(":").append(str).toString());
        String stored = this.versionPrefix + encrypted;
        // The result is MMKV's own success flag for the write.
        return this.store.encode(str, stored);
    }
}
