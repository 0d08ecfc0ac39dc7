/*
 * Persists fetched configuration state in two lazily opened MMKV stores. One store holds only the
 * offer status; the other holds the encrypted config, timestamps, failure text, an active flag and
 * skin floor data. saveOffer writes the status and, for an Offered status, the fetch time and an
 * encrypted string made of the signature and the Base64 config bytes. loadConfig reverses this
 * through decrypt and then parseConfig. The methods that read stored values catch any Throwable
 * and return a default (null, false, 0, Unknown or an empty map) instead of throwing.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class GeckoConfigStore {
    public static final GeckoConfigStore INSTANCE = new GeckoConfigStore();
    public static final Lazy offerStore;
    public static final Lazy mmkvStore;

    static {
        MmkvStores offerInit = new MmkvStores(MmkvStores.ID_GECKO_OFFER);
        // Each store opens only on the first getValue, so loading this class does not touch MMKV.
        offerStore = LazyKt.lazy(offerInit);

        MmkvStores mmkvInit = new MmkvStores(MmkvStores.ID_GECKO);
        mmkvStore = LazyKt.lazy(mmkvInit);
    }

    public static ConfigSecret loadConfig() {
        try {
            MMKV mmkv = getMmkv();
            String packed = mmkv.decodeString("config");
            if (packed == null) {
                return null;
            }
            // The stored string is the one saveOffer encrypted; a failure to decrypt or parse
            // lands in the catch and yields null.
            String decrypted = ConfigCipher.INSTANCE.decrypt(packed, "CONFIG_KEY_PLACEHOLDER");
            return parseConfig(decrypted);
        } catch (Throwable th) {
            return null;
        }
    }

    public static SkinFloors loadSkinFloor() {
        // A missing, non-object or unparsable blob leaves floors null, and this empty map is used
        // in its place.
        Map empty = MapsKt.emptyMap();
        Map floors;
        try {
            MMKV mmkv = getMmkv();
            String blob = mmkv.decodeString("skin_floor", "");
            JsonElement root = JsonParser.parseString(blob != null ? blob : "");
            if (!(root instanceof JsonObject)) {
                root = null;
            }
            if (root != null) {
                Set entries = root.getAsJsonObject().entrySet();
                ArrayList pairs = new ArrayList<>();
                for (Object item : entries) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    Pair pair;
                    // Entries whose value is not a number are skipped
                    try {
                        Long floor = value.getAsLong();
                        pair = new Pair(key, floor);
                    } catch (Throwable th) {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                // For example, {"a":5,"b":"x"} yields {a=5}.
                floors = (Map) MapsKt.toMap(pairs);
            } else {
                floors = null;
            }
        } catch (Throwable th) {
            floors = null;
        }

        // min_issued is read in a separate try, so a failed floor parse still keeps the stored
        // number; only a failure here resets both to 0 and an empty map.
        try {
            Map map = floors != null ? floors : empty;
            long number = getMmkv().decodeLong("min_issued");
            return new SkinFloors(number, map);
        } catch (Throwable th) {
            return new SkinFloors(0L, empty);
        }
    }

    public static boolean isActive() {
        try {
            MMKV mmkv = getMmkv();
            return mmkv.decodeBool("active", false);
        } catch (Throwable result) {
            return false;
        }
    }

    public static long getFailedAt() {
        try {
            MMKV mmkv = getMmkv();
            return mmkv.decodeLong("failed_at");
        } catch (Throwable result) {
            return 0L;
        }
    }

    public static String getFailure() {
        try {
            MMKV mmkv = getMmkv();
            return (String)mmkv.decodeString("failure", null);
        } catch (Throwable result) {
            return null;
        }
    }

    public static long getFetchedAt() {
        try {
            MMKV mmkv = getMmkv();
            return mmkv.decodeLong("fetched_at");
        } catch (Throwable result) {
            return 0L;
        }
    }

    public static OfferStatus getOffer() {
        try {
            MMKV mmkv = (MMKV)offerStore.getValue();
            String raw = mmkv.decodeString("gecko_offer", null);
            return OfferStatus.valueOf(raw != null ? raw : "Unknown");
        } catch (Throwable result) {
            return OfferStatus.Unknown;
        }
    }

    public static MMKV getMmkv() {
        return (MMKV)mmkvStore.getValue();
    }

    public static void recordFailure(String msg) {
        // The time is taken before writing, the failure text is cut to its first 120 characters,
        // and storage errors are swallowed.
        long now = System.currentTimeMillis();
        try {
            MMKV mmkv = getMmkv();
            mmkv.encode("failed_at", now);
            mmkv = getMmkv();
            String failure = StringsKt.take(msg, 120);
            mmkv.encode("failure", failure);
        } catch (Throwable th) {
        }
    }

    public static void saveOffer(GeckoConfig config) {
        ConfigSecret secret = config.secret;
        TreeMap skinKeys = ProxyConfigUtils.skinKeys;
        OfferStatus status = getOffer();
        // An Unknown status never replaces a stored one: the previously stored status is written
        // back instead.
        OfferStatus effective = config.status != OfferStatus.Unknown ? config.status : status;
        ((MMKV)offerStore.getValue()).encode("gecko_offer", effective.name());
        try {
            // Offered records the fetch time even without a secret, and with one also stores the
            // encrypted config; NotOffered and Unavailable delete the config; Unknown leaves it
            // untouched.
            switch (config.status) {
                case Offered:
                    getMmkv().encode("fetched_at", System.currentTimeMillis());
                    if (secret != null) {
                        MMKV mmkv = getMmkv();
                        ConfigCipher packer = ConfigCipher.INSTANCE;
                        // Layout is signature, a newline, then the Base64 config; parseConfig
                        // splits at the first newline to undo it.
                        String raw = secret.signature + "\n" + Base64.getEncoder().encodeToString(secret.config);
                        String packed = packer.encrypt(raw, "CONFIG_KEY_PLACEHOLDER");
                        mmkv.encode("config", packed);
                    }
                    break;
                case NotOffered:
                case Unavailable:
                    getMmkv().removeValueForKey("config");
                    return;
                case Unknown:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

        } catch (Throwable th) {
        }
    }

    public static ConfigSecret parseConfig(String packed) {
        // A limit of 2 keeps any later newlines inside the second part; input without a newline
        // yields one part and returns null.
        List lines = StringsKt.split(packed, new String[]{"\n"}, false, 2);
        if (lines.size() != 2) {
            return null;
        }
        byte[] data;
        try {
            data = Base64.getDecoder().decode(((CharSequence) lines.get(1)).toString());
        } catch (Throwable th) {
            // A Base64 error does not abort parsing: createSignedConfig then receives null data.
            data = null;
        }

        TreeMap skinKeys = ProxyConfigUtils.skinKeys;
        return ProxyConfigUtils.createSignedConfig((String) lines.get(0), data);
    }
}
